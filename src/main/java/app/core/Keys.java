package app.core;

/** Turns a key into the form it is saved in. */
public final class Keys {
    public static final Keys INSTANCE = new Keys();

    private Keys() {
    }

    /** Keys are saved as they are, whatever the scope. */
    public static Object key(Object key, Keys keys, SaveContext scope) {
        return key;
    }
}
