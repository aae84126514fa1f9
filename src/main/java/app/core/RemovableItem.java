package app.core;

/** An item the user may remove. */
public interface RemovableItem {
}
