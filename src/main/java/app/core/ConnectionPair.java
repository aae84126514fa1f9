package app.core;

public final class ConnectionPair {
    public final ServiceCallback value;
    public final ServiceOwner owner;

    /**
     * Argument order is owner first, unlike the field order.
     */
    public ConnectionPair(ServiceOwner _owner, final ServiceCallback _value) {
        value = _value;
        owner = _owner;
    }
}
