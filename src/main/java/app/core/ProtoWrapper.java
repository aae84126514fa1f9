package app.core;

/**
 * Passes its source straight to ProtoStoreBase and adds nothing.
 */
public final class ProtoWrapper extends ProtoStoreBase {
    public ProtoWrapper(androidx.datastore.preferences.protobuf.VOMYP6AYul7oe6YQSEstVM2fx source) {
        super(source);
    }
}
