package app.core;

import java.util.Collection;

/** Long press on a theme tile, picked by kind. */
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
        throw new IllegalStateException("Theme long press of kind " + kind + " not known yet");
    }
}
