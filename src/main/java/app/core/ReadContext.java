package app.core;

import dralalio.launcher.savesystem.Database;

/** Reads stored sources: value is the database its queries run on. */
public final class ReadContext {
    public final Database value;

    public ReadContext(Database value) {
        this.value = value;
    }
}
