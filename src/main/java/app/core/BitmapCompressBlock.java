package app.core;

import android.graphics.Bitmap;

import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A step block of the theme colour observer (kind 27, TaggedHolder's kind 0): hands each new
 * override colour to the holder's ColorChangeListener. Made with a Bitmap, it writes that bitmap
 * as PNG to the stream it is given.
 */
public final class BitmapCompressBlock implements Function2<Object, kotlin.coroutines.Continuation<Object>, Object> {
    public final Object owner;
    public final int kind;
    public Object source;

    public BitmapCompressBlock(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 16: the view of a choice entry (owner), which is the drawable it loaded (source). */
    public BitmapCompressBlock(Object owner, Object source, kotlin.coroutines.Continuation completion, int kind) {
        this(owner, completion, kind);
        this.source = source;
    }

    public BitmapCompressBlock(Bitmap bitmap) {
        this(bitmap, null, 0);
    }

    // Not a Function1: Kotlin takes a block that is both for a one-argument function, and the
    // colour observer launches this as a two-argument one.
    public Object write(OutputStream out) {
        ((Bitmap) this.owner).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, kotlin.coroutines.Continuation<Object> completion) {
        if (kind == 16) {
            return ((DrawableSource) this.source).drawable;
        }
        ((ColorChangeListener) ((TaggedHolder) this.owner).secondary).onOverrideColorChanged((Integer) value);
        return Unit.INSTANCE;
    }
}
