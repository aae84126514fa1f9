package app.core;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DeepLinkLauncher's work on a URI by kind (12). Its host (MotionFactory) takes no URI, so the
 * launched work ends at once.
 */
public final class UriTask extends SuspendLambda implements Function2 {
    public final DeepLinkLauncher owner;
    public final Uri uri;
    public final int kind;

    public UriTask(DeepLinkLauncher owner, Uri uri, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new UriTask(owner, uri, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
