package app.core;

/** Names a registered listener: its type and the listener object itself. */
public final class ListenerKey {
    public final String type;
    public final Object listener;

    public ListenerKey(String type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    /** The type and the listener's identity hash, e.g. "GetCurrentLocation@1a2b3c". */
    public String toIdString() {
        return type + "@" + Integer.toHexString(System.identityHashCode(listener));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
