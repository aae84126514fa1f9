package app.core;

import android.os.IInterface;

/**
 * An object passed across a binder as a wrapper; see {@link ByteWrapper#unwrap}.
 */
public interface ObjectWrapper extends IInterface {
}
