package app.core;

/** The protocol a response came over, e.g. "http/1.1". */
public final class Protocol {
    public final String name;

    public Protocol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
