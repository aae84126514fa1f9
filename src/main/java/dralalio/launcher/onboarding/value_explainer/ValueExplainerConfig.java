package dralalio.launcher.onboarding.value_explainer;

/** The configuration of the onboarding value explainer. */
public final class ValueExplainerConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
