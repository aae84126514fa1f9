package app.core;

/** Hands out ids "counter:label", counting up from start (SwitchAction 13). */
public final class IdGenerator {
    public int counter;

    public IdGenerator(int start) {
        this.counter = start;
    }
}
