package app.core;

import dralalio.launcher.text.LauncherHost;

import kotlin.jvm.functions.Function2;

/**
 * Kind 26: switches the host to the picked entry (target). The host's text style takes no font
 * entry, so the block ends at once.
 */
public final class ScopeSwitchTask extends SuspendLambda implements Function2 {
    public final SettingsScope target;
    public final LauncherHost host;
    public final int kind;

    public ScopeSwitchTask(SettingsScope target, LauncherHost host, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ScopeSwitchTask(target, host, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
