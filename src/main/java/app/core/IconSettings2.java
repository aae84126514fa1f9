/*
 * Bundles the eight objects that icon lists draw on into one holder whose fields are fixed at
 * construction: loader, cache, shape, size, label style, theme, themed icons and appearance.
 */
package app.core;

/** What icons are loaded, shaped, sized, labelled and themed with, handed on to icon lists. */
public final class IconSettings2 {
    /**
     * Every field is typed Object, so readers cast it to the type they expect, and the constructor
     * accepts null for any field.
     */
    public final Object iconLoader;
    public final Object iconCache;
    public final Object iconShape;
    public final Object iconSize;
    public final Object labelStyle;
    public final Object theme;
    public final Object themedIcons;
    public final Object appearance;

    public IconSettings2(Object iconLoader, Object iconCache, Object iconShape, Object iconSize, Object labelStyle,
            Object theme, Object themedIcons, Object appearance) {
        this.iconLoader = iconLoader;
        this.iconCache = iconCache;
        this.iconShape = iconShape;
        this.iconSize = iconSize;
        this.labelStyle = labelStyle;
        this.theme = theme;
        this.themedIcons = themedIcons;
        this.appearance = appearance;
    }
}
