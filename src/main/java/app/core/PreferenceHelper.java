package app.core;

/** Settings of image loads. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /** Whether the load may decode into hardware bitmaps. */
    public static void setImageSettings(ImageModel model, boolean allowHardware) {
        model.allowHardware = allowHardware;
    }
}
