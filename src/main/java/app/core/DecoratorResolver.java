/*
 * Bundles the inputs an icon decorator is picked from; every field is final and set once by the
 * constructor, so a changed setting needs a new resolver.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.themes.ThemeSettings;

/** What picking the icon decorator depends on: theme, context, the chosen spec and style. */
public final class DecoratorResolver {
    public final ThemeSettings themeSettings;
    public final Context context;
    public final DecoratorSpec decoratorSpec;
    public final Object style;
    public final boolean themed;
    public final int iconSize;

    /**
     * Stores each argument as given; no argument is checked for null.
     */
    public DecoratorResolver(ThemeSettings themeSettings, Context context, DecoratorSpec decoratorSpec, Object style,
            boolean themed, int iconSize) {
        this.themeSettings = themeSettings;
        this.context = context;
        this.decoratorSpec = decoratorSpec;
        this.style = style;
        this.themed = themed;
        this.iconSize = iconSize;
    }
}
