/*
 * Picks one CalendarInstance field by kind and returns it as a Comparable, so that the field can
 * serve as a sort key.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Sort key of a CalendarInstance: start day (19), all day (20), begin (21), end (22), event id (23). */
public final class EventColumnKey implements Function1<Object, Comparable<?>> {
    public final int kind;

    public EventColumnKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object event) {
        CalendarInstance instance = (CalendarInstance) event;
        switch (kind) {
            case 19:
                return instance.startDay;
            case 20:
                return instance.allDay;
            case 21:
                return instance.begin;
            case 22:
                return instance.end;
            case 23:
                return instance.eventId;
            default:
                // The constructor accepts any kind. A kind other than 19 to 23 only fails here,
                // when the first element is keyed.
                throw new IllegalArgumentException("EventColumnKey kind " + kind);
        }
    }
}
