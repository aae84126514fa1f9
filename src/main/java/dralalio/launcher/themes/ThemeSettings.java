/*
 * Carries one mutable icon shape for building icon decorators; the field is public, so holders may
 * replace it after construction.
 */
package dralalio.launcher.themes;

import dralalio.launcher.icon.IconShape;

/** Theme settings that icon decorators are built with. */
public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    public IconShape iconShape;

    public ThemeSettings(IconShape iconShape) {
        this.iconShape = iconShape;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
