package app.core;

/** A bitmap config number (see BitmapImage.getConfig). */
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
