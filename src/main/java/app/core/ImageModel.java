package app.core;

/** An image load being set up: where it goes, its settings and what runs when it is dismissed. */
public final class ImageModel {
    public Object target;
    public boolean allowHardware = true;
    public Object onDismiss;
}
