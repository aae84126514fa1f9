package app.core;

import androidx.room.RoomDatabase;

/**
 * Access to the link records of the database: value is the database its queries run on.
 */
public final class RecordContext {
    public final RoomDatabase value;

    public RecordContext(RoomDatabase value) {
        this.value = value;
    }
}
