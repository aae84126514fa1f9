package app.core;

import java.util.Collection;

import dralalio.launcher.savesystem.Database;

/**
 * Long press on a theme tile of the theme switcher (kind 7): asks whether to delete the theme
 * (DbTaskDispatcher 28's dialog), which shows once the switcher's screen has ended.
 */
public final class ThemeLongClickLambda implements Action {
    public final ThemeSwitcher switcher;
    public final StoredTheme theme;
    public final Collection themes;
    public final int kind;

    public ThemeLongClickLambda(ThemeSwitcher switcher, StoredTheme theme, Collection themes, int kind) {
        this.switcher = switcher;
        this.theme = theme;
        this.themes = themes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        ScreenTracker tracker = (ScreenTracker) BindingRegistrar.scopeOf(switcher.context).get(ClassKeys.of(ScreenTracker.class), null, null);
        tracker.createScreenState(null, dialog -> {
            new DbTaskDispatcher(28).invoke(dialog);
            ((DialogBuilder) dialog).negativeListener = (state, result, values) -> delete();
            return UnitMarker.INSTANCE;
        });
        return UnitMarker.INSTANCE;
    }

    /** Removes the theme from the Theme table, with its log records. */
    private Object delete() {
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        database.getWritableDatabase().execSQL("DELETE FROM `Theme` WHERE `theme_id` = ?", new Object[]{theme.id});
        database.getWritableDatabase().execSQL("DELETE FROM `ThemeLogRecord` WHERE `theme_id` = ?", new Object[]{theme.id});
        themes.remove(theme);
        return UnitMarker.INSTANCE;
    }
}
