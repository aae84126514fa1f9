package app.core;

/** Starts image loads. */
public final class ImageLoading {
    private ImageLoading() {
    }

    /** Starts loading model into its target; which image and loader it uses is not known yet. */
    public static void load(ImageModel model) {
        throw new IllegalStateException("ImageLoading.load: the image source is not known yet");
    }
}
