package dralalio.launcher.onboarding.flow_engine.variantbaking.persistence;

/** The onboarding variants chosen and stored; nothing reads a field of it, so it holds none. */
public final class StoredBakedVariants {
    public static final Companion Companion = new Companion();

    private StoredBakedVariants() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
