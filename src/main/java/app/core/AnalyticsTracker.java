package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The haptic feedback of the launcher's views: composed effects (see {@link ValueProperty}) and
 * the plain ticks of scrolling through sections and pressing buttons.
 */
public final class AnalyticsTracker implements BillingManager {
    public AnalyticsTracker() {
    }

    /** The effect the block composes, with the view feedback kind used where it can't play. */
    public ValueProperty createProperty(int fallback, Function1 block) {
        return new ValueProperty(fallback, block);
    }

    public ValueProperty withAction(int fallback, Function1 block) {
        return createProperty(fallback, block);
    }

    /** The effect as a function that plays it on the view it is given. */
    public Function1<View, Unit> track(int fallback, Function1 block) {
        ValueProperty effect = createProperty(fallback, block);
        return view -> {
            effect.handle(view);
            return Unit.INSTANCE;
        };
    }

    public void trackView(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    public void onSectionChanged(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    public void setHighlighted(View view, boolean pressed) {
        view.performHapticFeedback(pressed ? HapticFeedbackConstants.VIRTUAL_KEY : HapticFeedbackConstants.VIRTUAL_KEY_RELEASE);
    }
}
