package app.core;

/** The key of one entry in a StateMap. */
public final class StateKey2 {
    public final String name;

    public StateKey2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "StateKey2: " + this.name;
    }
}
