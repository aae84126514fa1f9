package app.core;

import android.app.Activity;

import java.util.Collection;
import java.util.List;

import dralalio.launcher.savesystem.Database;

/**
 * Long press on a theme tile of the theme switcher (kind 7): asks whether to delete the theme
 * (DbTaskDispatcher 28's dialog) over the switcher's screen; a tap on it (kind 8) applies the theme.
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
        if (kind == 8) {
            return apply();
        }
        ScreenTracker tracker = (ScreenTracker) BindingRegistrar.scopeOf(switcher.context).get(ClassKeys.of(ScreenTracker.class), null, null);
        tracker.createScreenState(null, dialog -> {
            new DbTaskDispatcher(28).invoke(dialog);
            ((DialogBuilder) dialog).negativeListener = (state, result, values) -> delete();
            return UnitMarker.INSTANCE;
        });
        return UnitMarker.INSTANCE;
    }

    /** Applies the theme from its Theme row. */
    private Object apply() {
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        for (Object entity : (List) new DbTaskDispatcher(23).invoke(database.connection())) {
            if (((ThemeEntity) entity).themeId.equals(theme.id)) {
                ((ThemeRepositoryImpl) BindingRegistrar.scopeOf(switcher.context).get(ClassKeys.of(ThemeRepositoryImpl.class), null, null)).applyStored((ThemeEntity) entity);
            }
        }
        return UnitMarker.INSTANCE;
    }

    /** Removes the theme from the Theme table, with its log records, and lists the themes left. */
    private Object delete() {
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        database.getWritableDatabase().execSQL("DELETE FROM `Theme` WHERE `theme_id` = ?", new Object[]{theme.id});
        database.getWritableDatabase().execSQL("DELETE FROM `ThemeLogRecord` WHERE `theme_id` = ?", new Object[]{theme.id});
        themes.remove(theme);
        if (switcher.context instanceof Activity) {
            ((Activity) switcher.context).recreate();
        }
        return UnitMarker.INSTANCE;
    }
}
