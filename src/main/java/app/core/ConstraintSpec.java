package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

/** A network constraint of a piece of work: the network it looks at and the type it needs. */
public final class ConstraintSpec {
    public final Requirement networkState;

    public ConstraintSpec(Requirement networkState) {
        this.networkState = networkState;
    }

    /** The network seen through connectivityManager, and the type needed (1: any connection). */
    public static final class Requirement {
        public final ConnectivityManager connectivityManager;
        public final int type;

        public Requirement(ConnectivityManager connectivityManager, int type) {
            this.connectivityManager = connectivityManager;
            this.type = type;
        }

        public final Network getActiveNetwork() {
            return connectivityManager.getActiveNetwork();
        }
    }
}
