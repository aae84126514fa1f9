package app.core;

/** An icon asked for by name (null for none), with the vector settings it is drawn with. */
public final class IconRequest {
    public final String iconName;
    public final Object config;

    public IconRequest(String iconName, Object config) {
        this.iconName = iconName;
        this.config = config;
    }
}
