/*
 * Turns a config container into a ConfigUpdate that lists the keys the container holds.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Builds the update that tells listeners which keys a container holds. */
public final class UpdateSource {
    public ConfigUpdate createUpdate(ConfigContainer container) throws FirebaseRemoteConfigException {
        // A container without a configs object is an error, not an empty update.
        if (container.configs == null) {
            throw new FirebaseRemoteConfigException("The config container holds no values.");
        }
        // A HashSet holds the keys in no particular order.
        Set<String> keys = new HashSet<>();
        Iterator<String> it = container.configs.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return new ConfigUpdate(keys);
    }
}
