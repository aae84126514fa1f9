package app.core;

/** Whether icons are drawn in the launcher's shape. */
public interface IconSettings {
    boolean isEnabled();
}
