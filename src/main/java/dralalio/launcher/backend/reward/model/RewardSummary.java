package dralalio.launcher.backend.reward.model;

/** A reward of the invite programme as the backend sums it up: its id and how many days of Pro it gives. */
public final class RewardSummary {
    public final String id;
    public final int days;

    public RewardSummary(String id, int days) {
        this.id = id;
        this.days = days;
    }
}
