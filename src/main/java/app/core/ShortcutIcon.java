package app.core;

/** The icon a shortcut is stored with when it brings none: a letter on a colour. */
public final class ShortcutIcon {
    public final String letter;
    public final int color;

    public ShortcutIcon(String letter, int color) {
        this.letter = letter;
        this.color = color;
    }
}
