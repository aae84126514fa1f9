/*
 * Holds five insertion-ordered sets that together form one sync outcome. The constructor keeps the
 * given sets by reference without copying them, so later changes to those sets show through the
 * fields. equals, hashCode and toString each read all five sets in the same fixed order.
 */
package app.core;

import java.util.LinkedHashSet;

public final class SyncResult {
    public final LinkedHashSet toAdd;
    public final LinkedHashSet toUpdate;
    public final LinkedHashSet toRemove;
    public final LinkedHashSet idsToRemoveAndPersist;
    public final LinkedHashSet idsToCleanUp;

    public SyncResult(LinkedHashSet toAdd, LinkedHashSet toUpdate, LinkedHashSet toRemove, LinkedHashSet idsToRemoveAndPersist, LinkedHashSet idsToCleanUp) {
        this.toAdd = toAdd;
        this.toUpdate = toUpdate;
        this.toRemove = toRemove;
        this.idsToRemoveAndPersist = idsToRemoveAndPersist;
        this.idsToCleanUp = idsToCleanUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncResult) {
                SyncResult syncResult = (SyncResult) obj;
                // Set equality ignores iteration order, so two results whose sets hold the same
                // elements in a different order still compare equal.
                if (!toAdd.equals(syncResult.toAdd) || !toUpdate.equals(syncResult.toUpdate) || !toRemove.equals(syncResult.toRemove) || !idsToRemoveAndPersist.equals(syncResult.idsToRemoveAndPersist) || !idsToCleanUp.equals(syncResult.idsToCleanUp)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five set hashes as
        // (((toAdd*31+toUpdate)*31+toRemove)*31+idsToRemoveAndPersist)*31+idsToCleanUp with
        // wrapping int arithmetic; for example, hashes 1,0,0,0,0 give 31^4 = 923521.
        return idsToCleanUp.hashCode() + ((idsToRemoveAndPersist.hashCode() + ((toRemove.hashCode() + ((toUpdate.hashCode() + (toAdd.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(toAdd=");
        sb.append(toAdd);
        sb.append(", toUpdate=");
        sb.append(toUpdate);
        sb.append(", toRemove=");
        sb.append(toRemove);
        sb.append(", idsToRemoveAndPersist=");
        sb.append(idsToRemoveAndPersist);
        sb.append(", idsToCleanUp=");
        sb.append(idsToCleanUp);
        sb.append(')');
        return sb.toString();
    }
}
