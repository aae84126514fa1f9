package app.core;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DeepLinkLauncher's work on a URI and the input event that led to it (kind 9). Its host
 * (MotionFactory) takes no URI, so the launched work ends at once.
 */
public final class UriInputTask extends SuspendLambda implements Function2 {
    public final DeepLinkLauncher owner;
    public final Uri uri;
    public final InputEvent event;
    public final int kind;

    public UriInputTask(DeepLinkLauncher owner, Uri uri, InputEvent event, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new UriInputTask(owner, uri, event, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
