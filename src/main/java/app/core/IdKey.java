package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of the wallpaper and weather module that builds the class of the
 * Descriptor it is paired with, chosen by number (21 to 29); each is built by Scope.create, its
 * constructor parameters resolved from the scope.
 */
public final class IdKey implements Function2<Object, Object, Object> {
    public final int id;

    public IdKey(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 21: return s.create("dralalio.launcher.theming.wallpaper.WallpaperPrefs");
            case 22: return s.create("app.core.ClockSettings");
            case 23: return s.create("app.core.StateHolder");
            case 24: return s.create("app.core.SettingsRepository");
            case 25: return s.create("app.core.ClockSource");
            case 26: return s.create("app.core.WallpaperRepository");
            case 27: return s.create("dralalio.launcher.theming.wallpaper.management.WallpaperCache");
            case 28: return s.create("dralalio.launcher.theming.wallpaper.management.WallpaperStorage");
            default: return s.create("app.core.LocationProvider");
        }
    }
}
