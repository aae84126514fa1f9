/*
 * Holds a message with a label string and a list of items, and builds one shared default instance
 * in the static block and registers it with GeneratedMessage. The rest of the message machinery
 * goes through dynamicMethod. It maps an integer code to a byte 1, a field layout built on the
 * default instance, a fresh empty instance, a factory, the default instance itself, or a parser
 * that is created lazily and then reused.
 */
package app.core;

import java.util.List;

public final class ProtoSettings extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitFlags;
    private String label = "";
    private ProtoList items = DefaultProtoList.INSTANCE;

    static {
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, instance);
    }

    public final List getItems() {
        return items;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one, so i = 1 reaches case 0 and i = 7 reaches case 6, the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", FieldType.class};
                return new MessageLayout(DEFAULT_INSTANCE, 
                        "", fieldInfo);
            case 3:
                return new ProtoSettings();
            case 4:
                MessageFactory messageFactory = new MessageFactory(DEFAULT_INSTANCE);
                return messageFactory;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, and it is checked again under the
                // class lock, so concurrent first calls build only one ReflectiveParser.
                if (ProtoSettings.PARSER == null) {
                    Class lock = ProtoSettings.class;
                    synchronized (lock) {
                        if (ProtoSettings.PARSER == null) {
                            ProtoSettings.PARSER = new ReflectiveParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return ProtoSettings.PARSER;
        }
    }

    public final String getLabel() {
        return label;
    }
}
