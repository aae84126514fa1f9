package app.core;

/** Told when the user's theme colour override changes. */
public interface ColorChangeListener {
    /** The new override colour, 0 for none. */
    void onOverrideColorChanged(int color);
}
