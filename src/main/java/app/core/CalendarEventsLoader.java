package app.core;

/** Loads calendar instances from its source (see UsageReportUploadContinuationKt.loadInstances). */
public final class CalendarEventsLoader {
    public final CalendarSource calendarSource;

    public CalendarEventsLoader(CalendarSource calendarSource) {
        this.calendarSource = calendarSource;
    }
}
