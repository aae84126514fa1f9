package app.core;

import android.content.Context;

/**
 * Loads an app's own icon for the Anycon voting screen: the fallback an Anycon pack draws from.
 */
public final class IconLoadTask extends HWCYr6Ur4qxPFH7u {
    public final AnyconVotingScreenModel model;
    public final Context context;
    public final AppItem item;

    public IconLoadTask(AnyconVotingScreenModel model, Context context, AppItem item, hSohAE7b7Uy9to0QrD9F8Fm7GT completion) {
        super(2, completion);
        this.model = model;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object JtN2tMgxj65(Object receiver, Object completion) {
        return ((IconLoadTask) qemyanlk5z1CuS((hSohAE7b7Uy9to0QrD9F8Fm7GT) completion, receiver))
                .P7o2XXVse79KypNw6qZYVgTA4zaUh(kotlin.Unit.INSTANCE);
    }

    @Override
    public hSohAE7b7Uy9to0QrD9F8Fm7GT qemyanlk5z1CuS(hSohAE7b7Uy9to0QrD9F8Fm7GT completion, Object value) {
        return new IconLoadTask(model, context, item, completion);
    }

    /** The icon, loaded and kept by the item; loading hands its own continuation on to this task's. */
    @Override
    public Object P7o2XXVse79KypNw6qZYVgTA4zaUh(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (item.getLoadedIcon() != null) {
            return item.getLoadedIcon();
        }
        return item.loadAndStoreIcon(context, getCompletion());
    }
}
