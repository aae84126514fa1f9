package app.core;

/** A shared message factory provider of the given kind. */
public final class MultiAdapter extends AdapterFactory {
    public MultiAdapter(int kind) {
        super(kind);
    }
}
