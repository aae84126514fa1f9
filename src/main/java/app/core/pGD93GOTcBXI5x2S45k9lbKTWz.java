package app.core;

/**
 * The global state snapshot: kkOor3oEHbLjMdjUY4HCo1P5d is the lock it is changed under and, as a
 * method, applies its pending changes; yCScA1iO88DQLS83rdp holds the current snapshot.
 */
public final class pGD93GOTcBXI5x2S45k9lbKTWz {
    public static final Object kkOor3oEHbLjMdjUY4HCo1P5d = new Object();
    public static final Global yCScA1iO88DQLS83rdp = new Global();

    private pGD93GOTcBXI5x2S45k9lbKTWz() {
    }

    /** Applies the pending changes of the current snapshot: after this it has none. */
    public static void kkOor3oEHbLjMdjUY4HCo1P5d() {
        synchronized (kkOor3oEHbLjMdjUY4HCo1P5d) {
            Snapshot snapshot = yCScA1iO88DQLS83rdp.O4dIwKuz3dk49ojV5VP;
            if (snapshot != null) {
                snapshot.pendingChanges = false;
            }
        }
    }

    /** Holds the current global snapshot, or null. */
    public static final class Global {
        public Snapshot O4dIwKuz3dk49ojV5VP = new Snapshot();
    }

    /** A snapshot of state; O4dIwKuz3dk49ojV5VP tells whether it has changes not yet applied. */
    public static final class Snapshot {
        public boolean pendingChanges;

        public boolean O4dIwKuz3dk49ojV5VP() {
            return pendingChanges;
        }
    }
}
