package app.core;

/** An item's info as handed on inside another value. */
public final class WrappedItemInfo {
    public final Object wrappedInfo;

    public WrappedItemInfo(Object wrappedInfo) {
        this.wrappedInfo = wrappedInfo;
    }
}
