package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Retry and follow-up blocks launched on a scope, by kind: 0 a paywall's retry when it had no
 * connection, 4 the home list's double-tap action, 9 a player's retry after a network error,
 * 13 a font load, 15 a waiter's showing once the first frame is drawn. Kind 0 tries the paywall's
 * trial again; kind 4 locks the screen; kind 9 prepares the host's player again; kind 13 loads the
 * FontTask's pending fonts into its cache; kind 15 shows the waiter's view and notes when.
 */
public final class RetryTask extends SuspendLambda implements Function2 {
    public final Object target;
    public final int kind;

    public RetryTask(Object target, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new RetryTask(target, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                // The paywall tries its trial again.
                new PaywallAction((PaywallScreen) target, 0).invoke();
                return Unit.INSTANCE;
            case 4:
                // As the launcher's lock screen action (LauncherShortcut 7) does, on its main-thread scope.
                ActionContext context = (ActionContext) Koin.getInstance().getRootScope().get(ClassKeys.of(ActionEvent.class), null, null);
                CoroutineLauncher.launch(context.scope, null, 0, new LaunchBlock(context, null, 0), 3);
                return Unit.INSTANCE;
            case 9:
                ((PlayerHost) target).player.prepare();
                return Unit.INSTANCE;
            case 13:
                ((FontTask) target).load();
                return Unit.INSTANCE;
            case 15:
                FrameWaiter.lastShown = android.os.SystemClock.elapsedRealtime();
                ((FrameWaiter) target).view.setVisibility(android.view.View.VISIBLE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RetryTask has no kind " + kind);
        }
    }
}
