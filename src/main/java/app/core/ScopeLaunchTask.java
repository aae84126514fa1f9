package app.core;

import dralalio.launcher.text.LauncherHost;

import kotlin.jvm.functions.Function2;

/**
 * Kind 27: launches the picker's scope from the host and the selection sheet it was picked in. The
 * scope (a FontOption.ScopeRef) holds no work of its own, so the block ends at once.
 */
public final class ScopeLaunchTask extends SuspendLambda implements Function2 {
    public final LauncherHost host;
    public final SelectionDialogState dialogState;
    public final FontOption.ScopeRef scope;
    public final int kind;

    public ScopeLaunchTask(LauncherHost host, SelectionDialogState dialogState, FontOption.ScopeRef scope,
            kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.dialogState = dialogState;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return new ScopeLaunchTask(host, dialogState, scope, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
