package app.core;

/** Keys of the values that nodes look up through NodeLocals. */
public final class IndicationKeys {
    /** The IndicationFactory that clickable nodes use. */
    public static final String INDICATION = "indication";

    private IndicationKeys() {
    }
}
