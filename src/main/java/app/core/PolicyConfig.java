package app.core;

import androidx.room.RoomDatabase;

/**
 * The app's Room database, as built by {@link DatabaseProvider#createDatabase()}.
 */
public abstract class PolicyConfig extends RoomDatabase {
}
