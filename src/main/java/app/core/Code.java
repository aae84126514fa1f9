/*
 * Maps a fixed id to the object the registry builds for it. Most ids pass a qualified class name
 * to Scope.create. Id 25 instead calls the ThemeActions constructor directly, fetching each of its
 * six dependencies with its own Scope.get lookup by class key. Only the scope feeds the result;
 * the same id always takes the same branch.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of TypeRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class Code implements Function2<Object, Object, Object> {
    /**
     * Set once at construction, it picks the one branch invoke takes on every call.
     */
    public final int id;

    public Code(int id) {
        this.id = id;
    }

    /**
     * The scope argument must be a Scope, or the cast fails with ClassCastException before any
     * branch runs.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        // Each Scope.get lookup for id 25 passes null for both extra arguments, and the named
        // creations draw from this same scope.
        Scope s = (Scope) scope;
        switch (this.id) {
            // Ids 0 through 29 each map to exactly one class; for example, id 3 creates
            // ThemePalette and id 19 creates AppDispatcher.
            case 0: return s.create("app.core.MediaStore");
            case 1: return s.create("app.core.ZoomController");
            case 2: return s.create("app.core.SurveyComponents");
            case 3: return s.create("app.core.ThemePalette");
            case 4: return s.create("app.core.SlotState");
            case 5: return s.create("app.core.CalendarEvents");
            case 6: return s.create("app.core.WeatherService");
            case 7: return s.create("app.core.MapMarkers");
            case 8: return s.create("app.core.LocationTracker");
            case 9: return s.create("app.core.BarcodeScanner");
            case 10: return s.create("app.core.HapticFeedback");
            case 11: return s.create("app.core.VoiceInput");
            case 12: return s.create("app.core.FileUploader");
            case 13: return s.create("app.core.FileWatcher");
            case 14: return s.create("app.core.EntryFactory");
            case 15: return s.create("app.core.SearchBar");
            case 16: return s.create("app.core.ClientConfig");
            case 17: return s.create("app.core.ChatMessages");
            case 18: return s.create("app.core.ShortcutLauncher");
            case 19: return s.create("app.core.AppDispatcher");
            case 20: return s.create("app.core.PushReceiver");
            case 21: return s.create("app.core.ContextMenu");
            case 22: return s.create("app.core.TabLayout");
            // SettingsStore is abstract: the database-backed settings stand for it.
            case 23: return s.create("app.core.SettingsStoreImpl");
            case 24: return s.create("app.core.LoginFlow");
            // The theme records and settings, the preferences, analytics and background scope
            // that the home screen's theme actions work with.
            case 25: return new ThemeActions(s.get(ClassKeys.of(ThemeRepository.class), null, null),
                    s.get(ClassKeys.of(dralalio.launcher.theming.ThemeSettings2.class), null, null),
                    (android.content.SharedPreferences) s.get(ClassKeys.of(android.content.SharedPreferences.class), null, null),
                    s.get(ClassKeys.of(Analytics.class), null, null),
                    s.get(ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null, null),
                    s.get(ClassKeys.of(DispatcherHolder.class), null, null));
            // Ids 26 to 29 go back to creating by class name, as 0 to 24 do.
            case 26: return s.create("app.core.ReminderStore");
            case 27: return s.create("app.core.BackupManager");
            case 28: return s.create("app.core.LanguageSwitch");
            case 29: return s.create("app.core.ErrorDialog");
            // Any id outside 0 to 29 ends here with IllegalStateException naming the id, so a new
            // definition needs a matching case above.
            default: throw new IllegalStateException("Unknown code slot " + this.id);
        }
    }
}
