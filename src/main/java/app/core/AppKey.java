/*
 * Value key for an activity per profile. Equality and hash combine the component name with the
 * profile serial, so one activity in two profiles gives two distinct keys.
 */
package app.core;

import android.content.ComponentName;

/** An app activity in one user profile: its component and the profile's serial number. */
public final class AppKey {
    public final ComponentName componentName;
    public final long userSerial;

    public AppKey(ComponentName componentName, long userSerial) {
        this.componentName = componentName;
        this.userSerial = userSerial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppKey)) {
            return false;
        }
        AppKey key = (AppKey) other;
        // componentName is dereferenced here, so a key built with a null component throws on
        // equals.
        return this.userSerial == key.userSerial && this.componentName.equals(key.componentName);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal keys share both component and serial.
        return this.componentName.hashCode() * 31 + Long.hashCode(this.userSerial);
    }

    @Override
    public String toString() {
        // Short flattened form, for example AppKey(com.example/.Main, 0).
        return "AppKey(" + this.componentName.flattenToShortString() + ", " + this.userSerial + ")";
    }
}
