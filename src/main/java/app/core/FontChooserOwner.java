package app.core;

/** Names what the font chooser picks a font for; shown as the sheet's subtitle. */
public final class FontChooserOwner implements CharSequence {
    public final String name;

    public FontChooserOwner(String name) {
        this.name = name;
    }

    @Override
    public int length() {
        return name.length();
    }

    @Override
    public char charAt(int index) {
        return name.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return name.subSequence(start, end);
    }

    @Override
    public String toString() {
        return name;
    }
}
