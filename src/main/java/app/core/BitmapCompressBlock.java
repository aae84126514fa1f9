package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A step block of the theme colour observer (kind 27, TaggedHolder's kind 0): hands each new
 * override colour to the holder's ColorChangeListener.
 */
public final class BitmapCompressBlock implements Function2<Object, kotlin.coroutines.Continuation<Object>, Object> {
    public final Object owner;
    public final int kind;

    public BitmapCompressBlock(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, kotlin.coroutines.Continuation<Object> completion) {
        ((ColorChangeListener) ((TaggedHolder) this.owner).secondary).onOverrideColorChanged((Integer) value);
        return Unit.INSTANCE;
    }
}
