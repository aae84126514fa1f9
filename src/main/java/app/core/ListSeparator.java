package app.core;

/** What joined labels are separated by. */
public final class ListSeparator {
    public static final ListSeparator DEFAULT = new ListSeparator(", ");

    public final String text;

    public ListSeparator(String text) {
        this.text = text;
    }
}
