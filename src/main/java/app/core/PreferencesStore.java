package app.core;

public final class PreferencesStore extends androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder {

    /**
     * Hands the default instance to the base builder and adds no behaviour.
     */
    public PreferencesStore(androidx.datastore.preferences.protobuf.GeneratedMessageLite serializer) {
        super(serializer);
    }
}
