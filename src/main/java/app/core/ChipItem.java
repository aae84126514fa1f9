package app.core;

/** One chip under a notification: an action, a smart reply, or add-to-signals. */
public interface ChipItem {
}
