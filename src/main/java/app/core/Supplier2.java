package app.core;

/** Told when an image for a tile has loaded, or has been cleared. */
public interface Supplier2 {
    void onImageReady(ImageResult result);

    void onImageCleared();
}
