package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of the wallpaper module that builds the class of the Descriptor it is
 * paired with: 0 the ThemeProvider, 1 the WallpaperPicker, each by Scope.create.
 */
public final class TypeKey implements Function2<Object, Object, Object> {
    public final int id;

    public TypeKey(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        if (this.id == 0) {
            return s.create("app.core.ThemeProvider");
        }
        return s.create("dralalio.launcher.theming.wallpaper.management.WallpaperPicker");
    }
}
