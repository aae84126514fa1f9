package app.core;

import kotlin.Unit;

/**
 * Loads a benefit icon as a bitmap of sizePx through the colour holder, for produceState. How
 * the holder gives the bitmap is not known yet.
 */
public final class IconLoadBlock extends SuspendLambda implements AsyncBlock {
    public final ColorHolder holder;
    public final int iconRes;
    public final int sizePx;

    public IconLoadBlock(ColorHolder holder, int iconRes, int sizePx, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.iconRes = iconRes;
        this.sizePx = sizePx;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new IconLoadBlock(holder, iconRes, sizePx, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("IconLoadBlock: how ColorHolder gives an icon bitmap is not known yet");
    }
}
