package app.core;

import android.os.IInterface;

/**
 * The interface a local binder stub serves.
 */
public interface BinderInterface extends IInterface {
}
