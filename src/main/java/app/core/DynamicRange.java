package app.core;

/** A video dynamic range, named by its colour transfer (a media3 C.COLOR_TRANSFER_* value). */
public final class DynamicRange {
    public final int colorTransfer;

    public DynamicRange(int colorTransfer) {
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRange && ((DynamicRange) other).colorTransfer == colorTransfer;
    }

    @Override
    public int hashCode() {
        return colorTransfer;
    }
}
