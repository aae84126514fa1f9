package app.core;

/** A dot icon in one colour, made by an icon factory. */
public final class ColorDotIcon {
    public final IconFactory iconFactory;
    public final int color;
    public final Object badge;

    public ColorDotIcon(IconFactory iconFactory, int color, Object badge) {
        this.iconFactory = iconFactory;
        this.color = color;
        this.badge = badge;
    }
}
