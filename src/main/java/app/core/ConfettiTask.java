package app.core;

/**
 * The dialog shown after the confetti for a level reached (tag: where it was reached). No string
 * or caller tells what it says, so it adds nothing to the builder.
 */
public final class ConfettiTask implements Action {
    public final boolean showConfetti;
    public final LeaderboardController host;
    public final int level;
    public final String tag;

    public ConfettiTask(boolean showConfetti, LeaderboardController host, int level, String tag) {
        this.showConfetti = showConfetti;
        this.host = host;
        this.level = level;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object builder) {
        return UnitMarker.INSTANCE;
    }
}
