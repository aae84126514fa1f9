package app.core;

public final class PreferencesStore extends ProtoStoreBase {

    /**
     * Hands the serializer to the base store and adds no behaviour.
     */
    public PreferencesStore(androidx.datastore.preferences.protobuf.VOMYP6AYul7oe6YQSEstVM2fx serializer) {
        super(serializer);
    }
}
