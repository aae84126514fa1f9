package app.core;

/** A shortcut shown in the icon pack preview: its label. */
public final class ShortcutDescriptor {
    public final CharSequence label;

    public ShortcutDescriptor(CharSequence label) {
        this.label = label;
    }
}
