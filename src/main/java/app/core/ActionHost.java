package app.core;

/** Where a settings page's actions run. */
public interface ActionHost {
    void perform(Action action);
}
