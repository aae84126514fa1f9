package app.core;

/** Shared arrangements. */
public final class Arrangements {
    /** Children packed at the top, with no space between them. */
    public static final DpSpec TOP = new DpSpec(0.0F, null);

    private Arrangements() {
    }
}
