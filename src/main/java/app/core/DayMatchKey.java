package app.core;

import kotlin.jvm.functions.Function1;

/** Sort key of a CalendarInstance: 0 when its start (kind 3) or end (kind 4) day is the day, else 1. */
public final class DayMatchKey implements Function1<Object, Comparable<?>> {
    public final int day;
    public final int kind;

    public DayMatchKey(int day, int kind) {
        this.day = day;
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object event) {
        CalendarInstance instance = (CalendarInstance) event;
        switch (kind) {
            case 3:
                return instance.startDay == day ? 0 : 1;
            case 4:
                return instance.endDay == day ? 0 : 1;
            default:
                throw new IllegalArgumentException("DayMatchKey kind " + kind);
        }
    }
}
