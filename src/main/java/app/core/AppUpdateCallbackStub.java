/*
 * Binder object that keeps a Transport callback, a TaskCompletionSource and a named install
 * callback, and registers itself as the local implementation of the app-update task completion
 * source interface.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateCallbackStub extends BinderBase {
    public final Transport transport;
    public final Transport listener;
    public final NamedCallback requestInstallCallback;
    public final TaskCompletionSource session;

    public AppUpdateCallbackStub(Transport callback, TaskCompletionSource session, String serviceInterface) {
        super(6);
        Transport localBinder = callback;
        this.transport = callback;
        NamedCallback proxy = new NamedCallback("OnRequestInstallCallback");
        // transport and listener hold the same callback object.
        this.listener = localBinder;
        // attachInterface makes queryLocalInterface for this descriptor return this object within
        // the same process.
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateTaskCompletionSource");
        this.requestInstallCallback = proxy;
        this.session = session;
    }
}
