package app.core;

/** The dialog shown after the confetti for a level reached (tag: where it was reached); its content is not known yet. */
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
        throw new IllegalStateException("ConfettiTask's dialog not known yet");
    }
}
