package app.core;

/** The calendar widget's model: what asks for the calendar permission, and the calendar setting. */
public final class CalendarWidgetModel {
    public final Object permissionChecker;
    public final Object calendarPreference;

    public CalendarWidgetModel(Object permissionChecker, Object calendarPreference) {
        this.permissionChecker = permissionChecker;
        this.calendarPreference = calendarPreference;
    }
}
