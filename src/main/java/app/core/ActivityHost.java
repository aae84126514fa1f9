package app.core;

/**
 * A host screen: owner holds its lazily built state, settingsHolder its settings; job is the
 * dialog work running in its scope (one at a time).
 */
public class ActivityHost {
    public Owner owner;
    public SettingsHolder settingsHolder;
    public kotlinx.coroutines.Job job;
    public Object scope;
    /** The host's parts; settings.store.values holds its stored preferences. */
    public Components components;
    /** Actions held back until flushed; null while the host keeps none. */
    public PendingActionQueue pendingActions;

    public PendingActionQueue getPendingActions() {
        return pendingActions;
    }

    public static final class Components {
        public HostSettings settings;
    }

    public static final class HostSettings {
        public ValueStore store;
    }

    public static final class ValueStore {
        public final java.util.Map<PreferenceKey, Object> values = new java.util.HashMap<>();
    }

    /** What owns the host's lazily built state. */
    public static final class Owner {
        public LazyValue lazyState;
    }
}
