/*
 * When invoked, clears the hardware renderer's content and shuts down the image reader, then
 * returns the unit marker.
 */
package app.core;

import android.graphics.HardwareRenderer;
import android.media.ImageReader;

public final class RendererCleanupFunction implements Action {
    public final HardwareRenderer renderer;
    public final ImageReader imageReader;

    public RendererCleanupFunction(HardwareRenderer hardwareRenderer, ImageReader imageReader) {
        this.renderer = hardwareRenderer;
        this.imageReader = imageReader;
    }

    @Override // app.core.Action
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.renderer.clearContent();
        ImageReader imageReader = this.imageReader;
        // The listener is detached before closing so no further image-available callbacks arrive
        // for the closed reader.
        imageReader.setOnImageAvailableListener(null, null);
        imageReader.close();
        return UnitMarker.INSTANCE;
    }
}
