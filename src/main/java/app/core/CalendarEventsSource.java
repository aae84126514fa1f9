package app.core;

/** Where the calendar widget's events come from; refresh reads them again. */
public interface CalendarEventsSource {
    void refresh();
}
