package app.core;

/** Told that a value changed. */
public interface ChangeListener {
    void onChanged();
}
