package app.core;

/** Animation timing of the first-start screens; read through its Companion. */
public final class Timing {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
