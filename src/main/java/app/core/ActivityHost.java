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

    /** What owns the host's lazily built state. */
    public static final class Owner {
        public LazyValue lazyState;
    }
}
