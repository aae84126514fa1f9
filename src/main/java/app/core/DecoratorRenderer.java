package app.core;

import android.view.ContextThemeWrapper;

/** Renders icons with the current decorator, in its themed context and icon size. */
public final class DecoratorRenderer {
    public final Object decoratorSource;
    public final ContextThemeWrapper themedContext;
    public final Settings settings;

    public DecoratorRenderer(Object decoratorSource, ContextThemeWrapper themedContext, Settings settings) {
        this.decoratorSource = decoratorSource;
        this.themedContext = themedContext;
        this.settings = settings;
    }

    /** The icon settings the renderer follows. */
    public static final class Settings {
        public final IntValue iconSize = new IntValue();
    }

    public static final class IntValue {
        public int value;
    }
}
