package app.core;

import dralalio.launcher.icon.IconShape;

/** The icons of a theme: where they come from and their shape. */
public final class IconConfig {
    public final IconPackSource pack;
    public final IconShape shape;

    public IconConfig(IconPackSource pack, IconShape shape) {
        this.pack = pack;
        this.shape = shape;
    }
}
