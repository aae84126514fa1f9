package app.core;

/** A rollout assignment: the rollout and the variant the device is in. */
public final class RolloutEntryData extends RolloutEntry {
    public final String rolloutId;
    public final String variantId;

    public RolloutEntryData(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
