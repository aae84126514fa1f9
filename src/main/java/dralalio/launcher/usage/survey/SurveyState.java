package dralalio.launcher.usage.survey;

import java.util.concurrent.atomic.AtomicReference;

import app.core.OnboardingStep;
import app.core.SurveyItem;

/** The usage survey: whether it was shown, whether it is visible, where it leads and its answers. */
public final class SurveyState {
    public final AtomicReference<Object> shown = new AtomicReference<>(Boolean.FALSE);
    public boolean visible;
    public final Router router;
    public final Store store;

    public SurveyState(Router router, Store store) {
        this.router = router;
        this.store = store;
    }

    /** Moves the onboarding on to a step. */
    public interface Router {
        void navigate(OnboardingStep step, Object from);
    }

    /** Reads the stored answers for a survey item. */
    public interface Store {
        Object query(SurveyItem item);
    }
}
