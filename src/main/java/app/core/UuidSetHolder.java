/*
 * Final subclass that hands a run id, owner and ordered service UUID set to UuidSetBase.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSetHolder extends UuidSetBase {
    public UuidSetHolder(UUID runId, SetOwner owner, LinkedHashSet serviceUuids) {
        super(runId, owner, serviceUuids);
    }
}
