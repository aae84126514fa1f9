package app.core;

/** A request to bring bounds into view: what gives the bounds, and the continuation waiting on it. */
public final class MNcL9ERRbknmpp5O {
    public final pacTiTfOEmfB BboyXgUOo10wNLCsAxR;
    public final wnZcT1qQ6jUr7QXEiZzJ kn0yPPwKFOlasI3JP;

    public MNcL9ERRbknmpp5O(pacTiTfOEmfB bounds, wnZcT1qQ6jUr7QXEiZzJ continuation) {
        this.BboyXgUOo10wNLCsAxR = bounds;
        this.kn0yPPwKFOlasI3JP = continuation;
    }
}
