package app.core;

import android.content.Context;

/**
 * Loads an app's own icon for the Anycon voting screen: the fallback an Anycon pack draws from.
 */
public final class IconLoadTask extends TaskSuspendLambda {
    public final AnyconVotingScreenModel model;
    public final Context context;
    public final AppItem item;

    public IconLoadTask(AnyconVotingScreenModel model, Context context, AppItem item, LambdaContinuation completion) {
        super(2, completion);
        this.model = model;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((IconLoadTask) create((LambdaContinuation) completion, receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public LambdaContinuation create(LambdaContinuation completion, Object value) {
        return new IconLoadTask(model, context, item, completion);
    }

    /** The icon, loaded and kept by the item; loading hands its own continuation on to this task's. */
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (item.getLoadedIcon() != null) {
            return item.getLoadedIcon();
        }
        return item.loadAndStoreIcon(context, getCompletion());
    }
}
