package app.core;

/** One calendar of an account. A colour of 0 means none was set. */
public final class CalendarInfo {
    public final long id;
    public final String accountName;
    public final String displayName;
    public final int color;

    public CalendarInfo(long id, String accountName, String displayName, int color) {
        this.id = id;
        this.accountName = accountName;
        this.displayName = displayName;
        this.color = color;
    }
}
