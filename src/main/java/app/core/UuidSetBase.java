package app.core;

import java.util.LinkedHashSet;
import java.util.UUID;

/** Keeps a run id, its owner and the set of service UUIDs. */
public abstract class UuidSetBase {
    public final UUID runId;
    public final SetOwner owner;
    public final LinkedHashSet serviceUuids;

    public UuidSetBase(UUID runId, SetOwner owner, LinkedHashSet serviceUuids) {
        this.runId = runId;
        this.owner = owner;
        this.serviceUuids = serviceUuids;
    }
}
