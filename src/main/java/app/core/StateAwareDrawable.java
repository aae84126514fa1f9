package app.core;

/**
 * A drawable that says whether it reacts to view state and whether its content depends on it.
 */
public interface StateAwareDrawable {
    default boolean isStateAware() {
        return false;
    }

    default boolean isStatefulContent() {
        return false;
    }
}
