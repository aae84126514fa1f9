package dralalio.launcher.backend.reward.model;

/** A request to the backend to apply a reward. */
public final class ApplyRewardRequest {
    public static final Companion Companion = new Companion();

    /** The companion that the serializer registry names. */
    public static final class Companion {
        private Companion() {
        }
    }
}
