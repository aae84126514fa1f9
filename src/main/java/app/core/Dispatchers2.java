package app.core;

/** The dispatcher a screen's content uses while none is provided. */
public final class Dispatchers2 {
    public static final Dispatchers2 INSTANCE = new Dispatchers2();

    private Dispatchers2() {
    }
}
