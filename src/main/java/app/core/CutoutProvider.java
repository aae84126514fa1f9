package app.core;

import android.graphics.Rect;

/**
 * Gives the area to highlight inside a container of the given size, with the given corner
 * radius in pixels.
 */
public interface CutoutProvider {
    Rect getCutout(int height, int width, int cornerRadius);
}
