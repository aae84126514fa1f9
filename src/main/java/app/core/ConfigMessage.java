/*
 * Holds a message with a count, two boolean flags and a name, and uses an int bit field to record
 * which optional fields are present. The generic message runtime reaches this class through
 * dynamicMethod, which returns the default instance, a fresh instance, a layout, a factory or a
 * shared parser, depending on the index passed in. The static block registers the default instance
 * before any of these lookups can run.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    private static volatile MessageParser parser;
    private int bitField;
    private int count;
    private boolean visible;
    private boolean enabled;
    private String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setName(String name) {
        // Calling getClass on a null name throws a NullPointerException before the bit or the
        // field changes, so a failed set leaves the message unchanged.
        name.getClass();
        // Bit 1 marks the name as set. The has methods test bits 2, 4 and 8.
        this.bitField |= 1;
        this.name = name;
    }

    public final boolean hasTitle() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Indexes are shifted down by one, so passing 1 returns the byte 1, 4 returns a new
        // instance and 7 returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageFactory(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking creates at most one ReflectiveParser. The volatile field
                // makes a parser published by one thread fully visible to the others.
                MessageParser persistentSet = parser;
                if (persistentSet == null) {
                    synchronized (ConfigMessage.class) {
                        persistentSet = parser;
                        if (persistentSet == null) {
                            persistentSet = new ReflectiveParser(defaultInstance);
                            parser = persistentSet;
                        }
                    }
                }
                return persistentSet;
        }
    }

    public final String getName() {
        return this.name;
    }
}
