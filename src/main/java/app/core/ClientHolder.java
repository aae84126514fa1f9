package app.core;

import android.os.IInterface;

/**
 * Serves several callers: an API description (name, client builder, client key); a listener
 * registration (holder and callback); a connected client (getBinder, the service interface once
 * connected); and a supplier of the event store over the event database and the app's package
 * name (get).
 */
public final class ClientHolder implements ObjectSupplier {
    public String name;
    public Object clientBuilder;
    public Object clientKey;
    public Object holder;
    public Object callback;
    public IInterface binder;
    public ObjectSupplier databaseSupplier;
    public ObjectSupplier packageNameSupplier;

    public ClientHolder() {
    }

    public ClientHolder(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public ClientHolder(ObjectSupplier databaseSupplier, ObjectSupplier packageNameSupplier, boolean unused) {
        this.databaseSupplier = databaseSupplier;
        this.packageNameSupplier = packageNameSupplier;
    }

    /** The service interface, or null while not connected. */
    public IInterface getBinder() {
        return binder;
    }

    @Override
    public Object get() {
        return new EventStore((EventDatabase) databaseSupplier.get(), (String) packageNameSupplier.get());
    }
}
