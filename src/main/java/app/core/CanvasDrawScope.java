package app.core;

/**
 * A drawing area: its size packs two float bit patterns, the width in the high 32 bits and the
 * height in the low 32 bits.
 */
public final class CanvasDrawScope {
    public final DrawContext drawContext;
    private final long size;

    public CanvasDrawScope(DrawContext drawContext, long size) {
        this.drawContext = drawContext;
        this.size = size;
    }

    public long getSize() {
        return this.size;
    }
}
