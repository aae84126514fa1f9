package app.core;

public final class AppUpdateCallbackStub extends BinderBase {
    public final Transport transport;
    public final Transport listener;
    public final NamedCallback requestInstallCallback;
    public final ServiceCallback session;

    public AppUpdateCallbackStub(Transport callback, ServiceCallback session, String serviceInterface) {
        super(6);
        Transport localBinder = callback;
        this.transport = callback;
        // transport and listener both hold the same callback.
        NamedCallback proxy = new NamedCallback("OnRequestInstallCallback");
        this.listener = localBinder;
        // This binder registers under the Play Core app update callback interface name.
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.requestInstallCallback = proxy;
        this.session = session;
    }
}
