package app.core;

/**
 * A canvas and the size being drawn into. The size packs the width's float bits in the high 32
 * bits and the height's in the low 32 bits.
 */
public final class DrawTransformScope {
    public final DrawCanvas canvas;
    public long size;

    public DrawTransformScope(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
