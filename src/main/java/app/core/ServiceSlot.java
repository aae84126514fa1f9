/*
 * Maps a slot number to a class name and asks the scope to construct that class, so one Function2
 * type serves thirty registry entries. The scope argument is cast to Scope and the parameters
 * argument is ignored. Numbers 0 to 29 are valid; any other number fails when invoke runs, not
 * when the slot is built.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of ServiceRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class ServiceSlot implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and picks the case in invoke; changing which number maps to which
     * class changes what every entry built with that number produces.
     */
    public final int id;

    public ServiceSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Fails with a ClassCastException if the registry passes anything other than a Scope.
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("app.core.TrashStore");
            case 1: return s.create("app.core.ShortcutRegistry");
            case 2: return s.create("app.core.HistoryStore");
            case 3: return s.create("app.core.ColorStore");
            // SettingsStore is abstract: the database-backed settings stand for it.
            case 4: return s.create("app.core.SettingsStoreImpl");
            case 5: return s.create("app.core.LanguageStore");
            case 6: return s.create("app.core.OnboardingManager");
            case 7: return s.create("dralalio.launcher.text.TextController");
            case 8: return s.create("app.core.LocaleStore");
            case 9: return s.create("app.core.ItemRepository");
            case 10: return s.create("app.core.AppSelectionHolder");
            case 11: return s.create("dralalio.launcher.theming.color_palette.PaletteSettings");
            case 12: return s.create("dralalio.launcher.theming.ThemeSettings2");
            case 13: return s.create("app.core.ZoomStore");
            case 14: return s.create("app.core.GestureStore");
            case 15: return s.create("app.core.SwipeStore");
            case 16: return s.create("app.core.DrawerStore");
            case 17: return s.create("app.core.ScreenTimeTracker");
            case 18: return s.create("app.core.WallStore");
            case 19: return s.create("app.core.ContextOwner");
            case 20: return s.create("app.core.AlbumStore");
            case 21: return s.create("app.core.FilterStore");
            case 22: return s.create("app.core.TextStore");
            case 23: return s.create("app.core.CardStore");
            case 24: return s.create("app.core.TagStore");
            case 25: return s.create("app.core.RecordStore");
            case 26: return s.create("app.core.ListController");
            case 27: return s.create("app.core.AccountScreen");
            case 28: return s.create("app.core.SpinnerStore");
            case 29: return s.create("app.core.RowStore");
            // Reached only for numbers outside 0 to 29; for example, new
            // ServiceSlot(30).invoke(scope, null) throws here, with the id in the message.
            default: throw new IllegalStateException("Unknown service slot " + this.id);
        }
    }
}
