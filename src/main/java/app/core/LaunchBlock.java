package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched on a scope, by kind. Kind 0 with a ScopedLiveData loads its value. With a
 * built-in action's context (LauncherShortcut), kind 0 locks the screen, a Pro feature, whose
 * offer it shows while Pro is not bought; a Pro user needs the launcher's accessibility service
 * for it, which this build does not hold, so the dialog about that service shows. Kind 1 opens
 * the private space's settings. Kind 2, a pressed survey option (SurveyOptionBinder), has the
 * survey's router move on to the usage breaker survey from the option's presenter.
 */
public final class LaunchBlock extends SuspendLambda implements Function2 {
    public final Object target;
    public final Object second;
    public final int kind;

    public LaunchBlock(Object target, kotlin.coroutines.Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    public LaunchBlock(Object target, Object second, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new LaunchBlock(target, second, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 0 && target instanceof ScopedLiveData) {
            try {
                ((ScopedLiveData) target).load();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }
        if (kind == 0 && target instanceof ActionContext) {
            ActionContext context = (ActionContext) target;
            Scope scope = Koin.getInstance().getRootScope();
            if (!((EntitlementChecker) scope.get(ClassKeys.of(EntitlementChecker.class), null, null)).getEntitlements().isPro) {
                AppStateHolder.dispatch((AppStateHolder) scope.get(ClassKeys.of(AppStateHolder.class), null, null),
                        new ActionHandler(16, new ProFeatureState((DialogManager) context.catalog)));
                return Unit.INSTANCE;
            }
            AppStateHolder.dispatch((AppStateHolder) scope.get(ClassKeys.of(AppStateHolder.class), null, null),
                    new DialogAction(true, new AccessibilityState(context.context), 3));
            return Unit.INSTANCE;
        }
        if (kind == 1 && target instanceof ActionContext) {
            android.content.Context context = ((ActionContext) target).context;
            android.content.IntentSender settings = context.getSystemService(android.content.pm.LauncherApps.class).getPrivateSpaceSettingsIntent();
            if (settings != null) {
                try {
                    context.startIntentSender(settings, null, android.content.Intent.FLAG_ACTIVITY_NEW_TASK,
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK, 0);
                } catch (android.content.IntentSender.SendIntentException e) {
                    ErrorLogger.log(e);
                }
            }
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            ((dralalio.launcher.usage.survey.SurveyState.Router) second).navigate(OnboardingStep.USAGE_BREAKER_SURVEY, target);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("LaunchBlock has no kind " + kind + " for " + target);
    }
}
