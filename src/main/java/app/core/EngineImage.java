package app.core;

/** An image the image engine decoded (a coil3 Image), as the memory cache weighs it. */
public final class EngineImage {
    public final coil3.Image image;

    public EngineImage(coil3.Image image) {
        this.image = image;
    }

    /** Whether the image may be shared between requests, and so cached in memory. */
    public boolean isShareable() {
        return this.image.getShareable();
    }

    /** The image's size in memory, in bytes. */
    public long sizeBytes() {
        return this.image.getSize();
    }
}
