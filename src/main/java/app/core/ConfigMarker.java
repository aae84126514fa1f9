/*
 * Stores a marker directory in a shared, lock-guarded state object and, when the marker changes,
 * creates an empty file named "aqs." plus the state's suffix inside that directory through the
 * storage locator.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class ConfigMarker {
    public final ConfigOwner owner;
    public final ConfigMarkerState scope;

    public ConfigMarker(ConfigOwner configOwner, StorageLocator storageLocator) {
        this.owner = configOwner;
        ConfigMarkerState configMarker = new ConfigMarkerState();
        configMarker.marker = null;
        configMarker.suffix = null;
        configMarker.storage = storageLocator;
        this.scope = configMarker;
    }

    public final void setMarker(String dir) {
        synchronized (this.scope) {
            // Setting the same value again, including null twice, does nothing and creates no
            // file.
            if (!Objects.equals((String) this.scope.marker, dir)) {
                StorageLocator storageLocator = (StorageLocator) this.scope.storage;
                String s = (String) this.scope.suffix;
                // The constructor leaves suffix null, so a file is only created after suffix is
                // set on scope.
                if (dir != null && s != null) {
                    try {
                        // An IOException is ignored, so the marker still updates even when the
                        // file cannot be created.
                        storageLocator.resolve(dir, "aqs." + s).createNewFile();
                    } catch (IOException unused) {
                    }
                }
                this.scope.marker = dir;

            }

        }
    }
}
