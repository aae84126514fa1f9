package app.core;

/** One occurrence of a calendar event; begin and end are local times for all-day events too. */
public final class CalendarInstance {
    public final long eventId;
    public final String title;
    public final long begin;
    public final long end;
    public final int startDay;
    public final int endDay;
    public final boolean allDay;
    public final int color;

    public CalendarInstance(long eventId, String title, long begin, long end, int startDay, int endDay,
                            boolean allDay, int color) {
        this.eventId = eventId;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.startDay = startDay;
        this.endDay = endDay;
        this.allDay = allDay;
        this.color = color;
    }
}
