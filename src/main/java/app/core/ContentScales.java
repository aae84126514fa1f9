package app.core;

/** How an image is scaled into its bounds: INSTANCE fits it inside, keeping its aspect ratio. */
public final class ContentScales {
    public static final ContentScales INSTANCE = new ContentScales();

    private ContentScales() {
    }
}
