package app.core;

/**
 * Passes its default instance straight to GeneratedMessageLite.Builder and adds nothing.
 */
public final class ProtoWrapper extends androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder {
    public ProtoWrapper(androidx.datastore.preferences.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
