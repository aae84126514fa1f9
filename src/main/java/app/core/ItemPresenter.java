package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Presents a settings item; its work runs in the scope it is given. */
public final class ItemPresenter {
    public final CoroutineScope delegate;

    public ItemPresenter(CoroutineScope delegate) {
        this.delegate = delegate;
    }
}
