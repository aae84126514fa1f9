package app.core;

/** A sink that hands what it gets on to another sink. */
public final class Forwarder implements Sink {
    public final Sink target;

    public Forwarder(Sink target) {
        this.target = target;
    }
}
