package app.core;

import kotlin.jvm.functions.Function2;

/** Removes the image from a slider tile's title; launched on the tile's scope. Kind 25 is the only kind built. */
public final class ClearImageTask implements Function2<Object, Object, Object> {
    public final SliderTileHolder holder;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public ClearImageTask(SliderTileHolder holder, kotlin.coroutines.Continuation completion, int kind) {
        this.holder = holder;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
