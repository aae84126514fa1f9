package app.core;

import java.util.Collection;

/**
 * Long press on a theme tile of the theme switcher (kind 7): asks whether to delete the theme
 * (DbTaskDispatcher 28's dialog) over the switcher's screen.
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
        tracker.createScreenState(null, new DbTaskDispatcher(28));
        return UnitMarker.INSTANCE;
    }
}
