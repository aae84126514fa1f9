package app.core;

/** What hosts the app's screens; {@link ValueStateOps} adds the screen-state helpers. */
public interface NavigationHost {
}
