package app.core;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/**
 * The other definitions of the database module (SetupStep case 13): id 3 hands out the App
 * table of the database, id 1 the policy holder of the app's Room database.
 */
public final class SourceSlot implements Function2<Object, Object, Object> {
    public final int id;

    public SourceSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            // No member of LauncherModelStore or TrackerRepo is called yet; the registry hands out
            // one plain instance of each.
            case 0: return new LauncherModelStore() { };
            case 1: return s.create(PolicyHolder.class);
            case 2: return new TrackerRepo() { };
            case 3: return ((Database) s.get(ClassKeys.of(Database.class), null, null)).getCountState();
            default: throw new IllegalStateException("No definition for database module slot " + this.id);
        }
    }
}
