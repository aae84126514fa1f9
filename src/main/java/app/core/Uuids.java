package app.core;

import java.util.UUID;

/** UUID constants. */
public final class Uuids {
    /** The all-zero UUID. */
    public static final UUID NIL = new UUID(0L, 0L);

    private Uuids() {
    }
}
