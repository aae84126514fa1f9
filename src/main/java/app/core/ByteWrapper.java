package app.core;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps a value (certificate bytes) in a local binder object.
 */
public final class ByteWrapper extends Binder implements ObjectWrapper {
    public final Object value;

    public ByteWrapper(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped value; the wrapper must be one made in this process. */
    public static Object unwrap(ObjectWrapper wrapper) {
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ByteWrapper) {
            return ((ByteWrapper) binder).value;
        }
        throw new IllegalArgumentException("Only local object wrappers can be unwrapped");
    }
}
