/*
 * Reads and writes rows of the Activity table, each a span with a type, start time, duration,
 * time-zone offset and flags. Every method prepares one statement inside QueryHelper.execute and
 * closes it in finally, even when binding or stepping throws.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/** Access to the Activity table: spans of screen use. */
public final class UsageDao {
    public final Database database;

    public UsageDao(Database database) {
        this.database = database;
    }

    /** Stores the span; one already stored with the same start and type is replaced. */
    public void insert(UsageEntity usage) {
        QueryHelper.execute(this.database, false, true, connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare(
                    "INSERT OR REPLACE INTO Activity (type, start_time, duration, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?)");
            try {
                statement.bindLong(1, usage.type);
                statement.bindLong(2, usage.startTime);
                statement.bindLong(3, usage.duration);
                statement.bindLong(4, usage.timeZoneOffset);
                statement.bindLong(5, usage.flags);
                statement.execute();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    /** The spans of screen use (type 1) that ended after start and by end, oldest first. */
    public List<UsageEntity> spansEnded(long start, long end) {
        return (List<UsageEntity>) QueryHelper.execute(this.database, true, false, connection -> {
            // A span is chosen by its end, start_time + duration, which must be after start and at
            // most end: with start 1000 and end 2000, a span 500+500 ends at 1000 and is left out,
            // while 1500+500 ends at 2000 and is kept.
            SqlStatement statement = ((SqlConnection) connection).prepare(
                    "SELECT start_time, duration, time_zone_offset, flags FROM Activity"
                            + " WHERE type = 1 AND start_time + duration > ? AND start_time + duration <= ? ORDER BY start_time");
            try {
                statement.bindLong(1, start);
                statement.bindLong(2, end);
                List<UsageEntity> spans = new ArrayList<>();
                while (statement.step()) {
                    // time_zone_offset and flags are narrowed to int; the type is 1, as the query
                    // filters on it.
                    spans.add(new UsageEntity(1, statement.getLong(0), statement.getLong(1), (int) statement.getLong(2), (int) statement.getLong(3)));
                }
                return spans;
            } finally {
                statement.close();
            }
        });
    }

    /** Milliseconds of screen use (type 1) that fall between start and end. */
    public long totalUsage(long end, long start) {
        return (Long) QueryHelper.execute(this.database, true, false, connection -> {
            // Each span overlapping the window is clipped to it and the clipped lengths are
            // summed; note end is the first parameter. With start 1000 and end 2000, a span
            // 800+400 counts 1200-1000 = 200 and 1900+300 counts 2000-1900 = 100, giving 300.
            SqlStatement statement = ((SqlConnection) connection).prepare(
                    "SELECT SUM(MIN(start_time + duration, ?) - MAX(start_time, ?)) FROM Activity"
                            + " WHERE type = 1 AND start_time < ? AND start_time + duration > ?");
            try {
                statement.bindLong(1, end);
                statement.bindLong(2, start);
                statement.bindLong(3, end);
                statement.bindLong(4, start);
                // SUM over no rows yields NULL, so an empty window answers 0.
                return statement.step() && !statement.isNull(0) ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        });
    }
}
