package app.core;

/**
 * An entry of a calendar tile list. Entries are kept sorted by time, then by order; the layout is
 * the entry's view type.
 */
public abstract class CalendarItem {
    public abstract long getTime();

    public abstract int getLayout();

    public int getOrder() {
        return 0;
    }
}
