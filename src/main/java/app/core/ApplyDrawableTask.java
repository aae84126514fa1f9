package app.core;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

/**
 * Shows a loaded image at the start of a slider tile's title; launched on the tile's scope. Kind
 * 27 is the only kind built.
 */
public final class ApplyDrawableTask implements Function2<Object, Object, Object> {
    public final WallpaperAdapter adapter;
    public final Drawable drawable;
    public final SliderTileHolder holder;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public ApplyDrawableTask(WallpaperAdapter adapter, Drawable drawable, SliderTileHolder holder,
            kotlin.coroutines.Continuation completion, int kind) {
        this.adapter = adapter;
        this.drawable = drawable;
        this.holder = holder;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
