/*
 * Builds flags that always answer their defaults. Boolean flags come back as BooleanFlag, and long
 * and string flags as a plain Flag.
 */
package app.core;

/**
 * Makes named flags with their defaults. The three static fields are the one factory.
 */
public final class FlagFactory {
    public static final FlagFactory INSTANCE = new FlagFactory();
    public static final FlagFactory defaults = INSTANCE;
    public static final FlagFactory provider = INSTANCE;

    /**
     * Same as defineBoolean, but typed as a plain Flag.
     */
    public final Flag flag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public final BooleanFlag defineBoolean(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    /**
     * The long default is boxed to a Long, so get() on this flag returns a Long.
     */
    public final Flag longFlag(long defaultValue, String name, int id) {
        return new Flag(name, defaultValue);
    }

    public final Flag stringFlag(String name, int id, String defaultValue) {
        return new Flag(name, defaultValue);
    }
}
