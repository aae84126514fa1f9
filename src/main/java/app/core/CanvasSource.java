package app.core;

import android.graphics.Canvas;

/** An android Canvas with nothing behind it, for draws that go nowhere. */
public final class CanvasSource {
    public static final Canvas INSTANCE = new Canvas();

    private CanvasSource() {
    }
}
