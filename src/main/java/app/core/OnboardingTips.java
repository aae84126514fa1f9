package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import kotlin.Unit;

/**
 * Shows the onboarding tips over the home screen: the first step of the step table (in step order)
 * whose provider says it should show, as the dialog that the provider builds for it. Its button runs
 * the tip's button action; the tip's close action runs however the dialog closes.
 */
public final class OnboardingTips implements OnboardingDialog, Host {
    public final Context context;
    public final Scope scope;

    public OnboardingTips(Context context, Scope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Shows the first due tip, unless the first launch's steps are still to run or another dialog or sheet is showing. */
    public final void showDue() {
        if (BootStateUtil.isFirstLaunch((SharedPreferences) scope.get(ClassKeys.of(SharedPreferences.class), null, null))) {
            return;
        }
        // The manager files the tips that are due in the step table when it is built.
        scope.get(ClassKeys.of(OnboardingManager.class), null, null);
        ScreenTracker tracker = (ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null);
        Map table = (Map) scope.get(ClassKeys.of(Map.class), StartupRegistry.STEP_HANDLERS, null);
        if (tracker.getCurrentScreen() != null) {
            return;
        }
        for (OnboardingStep step : OnboardingStep.values()) {
            Object provider = table.get(step);
            if (provider instanceof DialogProvider && ((StepVisibility) provider).shouldShow(step)) {
                DialogModel model = ((DialogProvider) provider).createDialog(step, new StylePresenter(this));
                if (model != null) {
                    show(tracker, model);
                    return;
                }
            }
        }
    }

    /** Shows the dialog that the onboarding manager builds for step. */
    public final void showStep(OnboardingStep step) {
        OnboardingManager manager = (OnboardingManager) scope.get(ClassKeys.of(OnboardingManager.class), null, null);
        show((ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null), manager.createDialog(step, new StylePresenter(this)));
    }

    private void show(ScreenTracker tracker, DialogModel model) {
        tracker.createScreenState(null, argument -> {
            DialogBuilder builder = (DialogBuilder) argument;
            if (model.title != null) {
                builder.setTitle(model.title);
            }
            DialogBuilder.setMessage(builder, context.getText(model.messageRes), 0);
            builder.iconResId = model.iconRes;
            DialogBuilder.setNegativeButtonOptions(builder, context.getText(model.buttonRes), null, false, false, null,
                    (state, result, values) -> model.onButton != null ? model.onButton.invoke(this, null) : Unit.INSTANCE, 62);
            builder.setDismissListener(new SuspendBlock() {
                @Override
                public Object invoke(Object node, Object unused) {
                    return model.onClose != null ? model.onClose.invoke(node) : Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }
}
