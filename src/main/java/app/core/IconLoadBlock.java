package app.core;

import kotlin.Unit;

/**
 * Loads a benefit icon as a bitmap of sizePx from the context of the colour holder's theme, for
 * produceState: the state it is run on (its receiver) takes the LoadedIcon.
 */
public final class IconLoadBlock extends SuspendLambda implements AsyncBlock {
    public final ColorHolder holder;
    public final int iconRes;
    public final int sizePx;
    private Object state;

    public IconLoadBlock(ColorHolder holder, int iconRes, int sizePx, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.iconRes = iconRes;
        this.sizePx = sizePx;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        IconLoadBlock block = new IconLoadBlock(holder, iconRes, sizePx, (kotlin.coroutines.Continuation) completion);
        block.state = scope;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.content.Context context = ((dralalio.launcher.theming.ThemeSettings2) holder.source).context;
        android.graphics.Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(context.getDrawable(iconRes), sizePx, sizePx, null);
        ((StateCell) state).compareAndSet(null, new LoadedIcon(bitmap));
        return Unit.INSTANCE;
    }
}
