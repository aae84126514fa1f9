package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's access state, read from the Pro entitlement. Listeners are told of each access
 * change through notifyAccountChanged.
 */
public final class DefaultDeviceState implements DeviceState {
    public final EntitlementChecker entitlements;
    public final CopyOnWriteArrayList<AccountListener> listeners = new CopyOnWriteArrayList<>();

    public DefaultDeviceState(EntitlementChecker entitlements) {
        this.entitlements = entitlements;
    }

    public final Status getStatus() {
        return new Status(this.entitlements.getEntitlements().isPro);
    }

    public final void notifyAccountChanged(AccessEvent event) {
        for (AccountListener listener : this.listeners) {
            listener.onAccountChanged(event);
        }
    }

    /** The access held at one moment; pro is true while the Pro purchase is in force. */
    public static final class Status {
        public final boolean pro;

        public Status(boolean pro) {
            this.pro = pro;
        }
    }
}
