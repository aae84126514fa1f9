package app.core;

import dralalio.launcher.text.TextSource;

import kotlin.jvm.functions.Function2;

/**
 * Work launched for a TextSource (LauncherSuspendLambda), variant by kind (0, or 1 the style's
 * reload). Its TextStyleHolder keeps no loader to run, so the work ends at once.
 */
public final class ResultImpl extends SuspendLambda implements Function2 {
    public final TextSource source;
    public final int kind;

    public ResultImpl(TextSource source, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ResultImpl(source, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
