package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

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

    /** The pack's icon for an app activity, or null when the pack has none for it. */
    public Drawable iconFor(ComponentName component) {
        try {
            Resources packResources = context.getPackageManager().getResourcesForApplication(packageName);
            String name = resources.drawables(packResources).get(component.flattenToString());
            int id = name == null ? 0 : packResources.getIdentifier(name, "drawable", packageName);
            return id == 0 ? null : packResources.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException e) {
            // The pack was removed since it was applied.
            return null;
        }
    }
}
