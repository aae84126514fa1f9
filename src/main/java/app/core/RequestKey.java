package app.core;

/** The key a request is stored under in a RequestBatch. */
public final class RequestKey {
    public final String name;

    public RequestKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
