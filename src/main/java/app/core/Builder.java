package app.core;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/**
 * The definitions of the database module (SetupStep case 13): each id builds the single of the
 * key it is paired with there.
 */
public final class Builder implements Function2<Object, Object, Object> {
    public final int id;

    public Builder(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 17: return new LauncherRoots((android.content.Context) s.get(ClassKeys.of(android.content.Context.class), null, null));
            case 18: return s.create(Clock.class);
            // No member of Settings, Preferences, AppStore or Notifier is called yet; the registry
            // hands out one plain instance of each.
            case 19: return new Settings() { };
            case 20: return Logger.instance;
            case 21: return s.get(ClassKeys.of(EntitlementChecker.class), null, null);
            case 22: return new ReadContext((Database) s.get(ClassKeys.of(Database.class), null, null));
            case 23: return Analytics.INSTANCE;
            case 24: return new RecordContext((Database) s.get(ClassKeys.of(Database.class), null, null));
            case 25: return new AppStore() { };
            case 26: return new Notifier() { };
            case 27: return new dralalio.launcher.theming.ThemePreferences((android.content.SharedPreferences) s.get(ClassKeys.of(android.content.SharedPreferences.class), null, null));
            case 28: return new WidgetRepository();
            case 29: return new WallpaperDao((Database) s.get(ClassKeys.of(Database.class), null, null));
            default: throw new IllegalStateException("No definition for database module slot " + this.id);
        }
    }
}
