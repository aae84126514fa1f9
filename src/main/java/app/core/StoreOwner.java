package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner of a ViewModelStore. */
public interface StoreOwner extends ViewModelStoreOwner {
}
