package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handled by handler; the handler restarts when key1 or key2 changes. mask names
 * the arguments left out.
 */
public final class GestureElement implements UiModifier {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public GestureElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.handler = handler;
    }
}
