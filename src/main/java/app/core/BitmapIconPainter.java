package app.core;

/** Paints a loaded icon's bitmap; packedSize holds its width (high 32 bits) and height (low 32 bits). */
public final class BitmapIconPainter {
    public final LoadedIcon icon;
    public final long packedSize;
    /** How the bitmap is filtered when scaled: 0 none, 1 low, 2 medium, 3 high. */
    public int filterQuality = 1;

    public BitmapIconPainter(LoadedIcon icon, long packedSize) {
        this.icon = icon;
        this.packedSize = packedSize;
    }

    public int getWidth() {
        return (int) (packedSize >> 32);
    }

    public int getHeight() {
        return (int) packedSize;
    }
}
