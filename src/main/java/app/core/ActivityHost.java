package app.core;

/** A host screen: owner holds its lazily built state, settingsHolder its settings. */
public class ActivityHost {
    public Owner owner;
    public SettingsHolder settingsHolder;

    /** What owns the host's lazily built state. */
    public static final class Owner {
        public LazyValue lazyState;
    }
}
