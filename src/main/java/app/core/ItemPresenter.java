package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Presents a settings item; its work runs in the scope it is given, a click on its row in onClick. */
public final class ItemPresenter {
    public final CoroutineScope delegate;
    public Action onClick;

    public ItemPresenter(CoroutineScope delegate) {
        this.delegate = delegate;
    }
}
