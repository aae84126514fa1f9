/*
 * Gives RemoteSession a public constructor that forwards binder, token and display type unchanged.
 */
package app.core;

import android.os.IBinder;

public final class BinderSession extends RemoteSession {

    public BinderSession(IBinder binder, String sessionToken, int virtualDisplayType) {
        super(binder, sessionToken, virtualDisplayType);
    }
}
