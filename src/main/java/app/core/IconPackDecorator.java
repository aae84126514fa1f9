package app.core;

import android.content.Context;

import dralalio.launcher.icon.IconShape;

/** Decorates icons with an installed icon pack, at one icon size and shape. */
public final class IconPackDecorator implements IconDecorator {
    public final IconPackResources resources;
    public final String packageName;
    public final Context context;
    public final int iconSize;
    public final IconShape shape;

    public IconPackDecorator(IconPackResources resources, String packageName, Context context, int iconSize,
            IconShape shape) {
        this.resources = resources;
        this.packageName = packageName;
        this.context = context;
        this.iconSize = iconSize;
        this.shape = shape;
    }
}
