package app.core;

import java.util.List;

/**
 * The calendar dialog that a CalendarTileAdapter feeds: the latest weather result (a kotlin
 * Result value holding a WeatherForecast or a failure), the events to show, and what the
 * adapter's buttons ask of it.
 */
public abstract class CalendarHost {
    public Object weatherResult;
    public List<CalendarEvent> events;

    public CalendarHost(Object weatherResult, List<CalendarEvent> events) {
        this.weatherResult = weatherResult;
        this.events = events;
    }

    public abstract void createEvent();

    public abstract void showAppointments();

    public abstract void showUpgrade();

    public abstract void showMore();
}
