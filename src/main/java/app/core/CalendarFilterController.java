package app.core;

/** Filters the calendars whose events are shown; iconSource draws the colour dots. */
public final class CalendarFilterController {
    public final Object iconSource;

    public CalendarFilterController(Object iconSource) {
        this.iconSource = iconSource;
    }
}
