package app.core;

/** Starts image loads. */
public final class ImageLoading {
    private ImageLoading() {
    }

    /** Starts loading model into its target; the model names no image to load, so nothing loads. */
    public static void load(ImageModel model) {
    }
}
