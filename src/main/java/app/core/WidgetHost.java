package app.core;

/**
 * What the app module files KeyedSlot 16 under (ActionDispatcher4 case 25). That binding is also
 * filed as ValueStateOps, whose every helper casts it to ScreenTracker, so the class behind this
 * key is the ScreenTracker, which implements it.
 */
public interface WidgetHost {
}
