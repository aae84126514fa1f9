package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs a first launch: the onboarding flow's remote config step, then the customize-home and the
 * choose-features steps, each a dialog over the home screen whose button is the step's next button.
 * When the last step completes, BOOT_STATE is stored 1, the home list is loaded as the start
 * loads it for a returning user and the privacy prompt asks for analytics consent.
 */
public final class FirstLaunchHost implements OnboardingNavigator {
    public final Koin koin;
    public final Context context;
    public final SharedPreferences preferences;
    public final SearchScreenPresenter presenter;

    public FirstLaunchHost(Koin koin, Context context, SharedPreferences preferences, SearchScreenPresenter presenter) {
        this.koin = koin;
        this.context = context;
        this.preferences = preferences;
        this.presenter = presenter;
    }

    public final void start() {
        OnboardingFlow flow = (OnboardingFlow) get(OnboardingFlow.class);
        Job job = flow.fire(RemoteConfigStep.INSTANCE, StartEvent.INSTANCE, (CoroutineScope) get(CoroutineScope.class));
        if (job == null) {
            showStep(OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN);
            return;
        }
        job.invokeOnCompletion(cause -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                // A later start that replaced the registry runs its own steps.
                if (Koin.isCurrent(koin)) {
                    showStep(OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN);
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void showStep(OnboardingStep step) {
        boolean customize = step == OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN;
        BooleanSetting completed = new BooleanSetting(preferences, "dralalio.launcher.key." + step.name() + "_COMPLETED", false);
        SwitchAction next = customize ? new SwitchAction(25, new CustomizeHomeStep(completed, this))
                : new SwitchAction(27, new ChooseFeaturesStep(completed, this));
        ((ScreenTracker) get(ScreenTracker.class)).createScreenState(null, argument -> {
            DialogBuilder builder = (DialogBuilder) argument;
            builder.setTitle(context.getText(customize ? R.string.first_launch_customize_home_title : R.string.first_launch_choose_features_title));
            DialogBuilder.setMessage(builder, context.getText(customize ? R.string.first_launch_customize_home_message : R.string.first_launch_choose_features_message), 0);
            builder.cancelable = false;
            DialogBuilder.setNegativeButtonOptions(builder, context.getText(R.string.button_continue), null, false, false, null,
                    (state, result, values) -> next.invoke(new ClickEvent(null)), 62);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void navigate(OnboardingStep step, Object state) {
        if (step == OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN) {
            showStep(OnboardingStep.ONBOARDING_CHOOSE_FEATURES);
            return;
        }
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).apply();
        AccountSync accountState = (AccountSync) ((AccessibilityNode) get(AccessibilityNode.class)).value;
        BuildersKt.launch$default(accountState.scope, null, 0, new ScaleInCoroutine(accountState, null, 27), 3);
        ((DefaultSessionHandle) get(SessionHandle.class)).start();
        presenter.submitQuery();
        ((ConfigStore) get(ConfigStore.class)).setEnabled(false);
        // The offers check shows the paywall when the offer flow ended on a free trial; once it is
        // left, the privacy prompt step (SuspendTask 4) asks for analytics consent, in the app's scope.
        new OffersLoadContinuation((PaywallController) get(PaywallController.class), null, 0).invoke(new SkipListener() {
            @Override
            public void onSkip() {
                new SuspendTask(get(PrivacyPromptFlow.class), null, 4).invoke(CoroutineScope3.of((CoroutineScope) get(CoroutineScope.class)), null);
            }

            @Override
            public boolean isSkipped() {
                return true;
            }
        }, null);
    }

    private Object get(Class type) {
        return ((Scope) koin.scopeRegistry.rootScope).get(ClassKeys.of(type), null, null);
    }
}
