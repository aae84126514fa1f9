package dralalio.launcher.onboarding.flow_engine.variantbaking.persistence;

/** The onboarding variants chosen and stored; its fields are not known yet. */
public final class StoredBakedVariants {
    public static final Companion Companion = new Companion();

    private StoredBakedVariants() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
