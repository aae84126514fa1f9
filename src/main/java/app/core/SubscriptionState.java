package app.core;

/** The state of the Pro subscription. */
public class SubscriptionState implements AudioEventListener {
    /** The marker a ReloadableValue holds before its first load. */
    public static final SubscriptionState IDLE = new SubscriptionState();
    /** The default an ActivityRectProvider starts from. */
    public static final SubscriptionState DEFAULT = new SubscriptionState();

    /** 0; 29 where it stands for a listener of an audio renderer's events that ignores them. */
    public final int kind;

    public SubscriptionState() {
        this(0);
    }

    public SubscriptionState(int kind) {
        this.kind = kind;
    }

    /**
     * The preferences data store kept in the file produceFile gives, run in scope; a corrupt file
     * is replaced by what the handler's action (its target) makes of the error.
     */
    @SuppressWarnings("unchecked")
    public static androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> create(
            CorruptionResult factory, ErrorInfo onCorruption, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0 produceFile) {
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(
                new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<>(
                        error -> (androidx.datastore.preferences.core.Preferences) ((Action) onCorruption.target).invoke(error)),
                java.util.Collections.emptyList(), scope, produceFile);
    }
}
