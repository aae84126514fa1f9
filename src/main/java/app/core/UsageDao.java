package app.core;

import dralalio.launcher.savesystem.Database;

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
            statement.bindLong(1, usage.type);
            statement.bindLong(2, usage.startTime);
            statement.bindLong(3, usage.duration);
            statement.bindLong(4, usage.timeZoneOffset);
            statement.bindLong(5, usage.flags);
            statement.execute();
            return null;
        });
    }

    /** Milliseconds of screen use (type 1) that fall between start and end. */
    public long totalUsage(long end, long start) {
        return (Long) QueryHelper.execute(this.database, true, false, connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare(
                    "SELECT SUM(MIN(start_time + duration, ?) - MAX(start_time, ?)) FROM Activity"
                            + " WHERE type = 1 AND start_time < ? AND start_time + duration > ?");
            try {
                statement.bindLong(1, end);
                statement.bindLong(2, start);
                statement.bindLong(3, end);
                statement.bindLong(4, start);
                return statement.step() && !statement.isNull(0) ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        });
    }
}
