package app.core;

/** Holds the companion of the generated-pack option enums. */
public final class AnyconsHolder {
    public static final AnyconsCompanion Companion = new AnyconsCompanion();

    private AnyconsHolder() {
    }
}
