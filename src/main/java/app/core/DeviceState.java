package app.core;

/** The state of the user's access on this device; DefaultDeviceState is the one the app uses. */
public interface DeviceState {
    static void addEntitlementListener(DeviceState state, AccountListener listener) {
        ((DefaultDeviceState) state).listeners.addIfAbsent(listener);
    }
}
