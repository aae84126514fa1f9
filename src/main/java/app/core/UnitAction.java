package app.core;

/** An action run for its effect alone. */
public interface UnitAction {
    void perform();
}
