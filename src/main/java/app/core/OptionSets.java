package app.core;

/** Sets up an option set: whether it is the extended one. */
public final class OptionSets {
    private OptionSets() {
    }

    public static void configure(OptionSet set, boolean extended) {
        set.extended = extended;
    }
}
