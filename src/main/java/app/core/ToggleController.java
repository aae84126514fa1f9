package app.core;

/** Something that can be switched on and off. */
public interface ToggleController {
    void setActive(boolean active);
}
