package app.core;

import dralalio.launcher.R;

/** An event of the user's calendars, shown as one row of the calendar dialog. */
public final class CalendarEvent extends CalendarItem {
    public final long id;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final boolean allDay;

    public CalendarEvent(long id, String title, long startTime, long endTime, boolean allDay) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    @Override
    public long getTime() {
        return startTime;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_event;
    }

    /** After the day's header, which has order 0. */
    @Override
    public int getOrder() {
        return 1;
    }
}
