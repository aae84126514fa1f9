package app.core;

import android.database.Cursor;

import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

/**
 * Reads instance rows (CalendarSource.PROJECTION) into CalendarInstances. All-day instances come
 * in UTC; they are moved to local time, which can break the query's order by begin, so then the
 * flag asks the caller to sort again.
 */
public final class InstanceRowCollector implements Consumer<Cursor> {
    public final FlagRef needsSorting;
    public final CalendarSource source;
    public final TimeZone zone;
    public final List<Object> events;

    public InstanceRowCollector(FlagRef needsSorting, CalendarSource source, TimeZone zone, List<Object> events) {
        this.needsSorting = needsSorting;
        this.source = source;
        this.zone = zone;
        this.events = events;
    }

    @Override
    public void accept(Cursor row) {
        long begin = row.getLong(2);
        long end = row.getLong(3);
        boolean allDay = row.getInt(6) != 0;
        if (allDay) {
            long shift = zone.getOffset(begin);
            if (shift != 0) {
                begin -= shift;
                end -= zone.getOffset(end);
                needsSorting.value = true;
            }
        }
        events.add(new CalendarInstance(row.getLong(0), row.getString(1), begin, end, row.getInt(4),
                row.getInt(5), allDay, row.isNull(7) ? 0 : row.getInt(7)));
    }
}
