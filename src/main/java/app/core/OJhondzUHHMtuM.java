package app.core;

/** Holds the callback that takes a deferred's result, in kkOor3oEHbLjMdjUY4HCo1P5d. */
public final class OJhondzUHHMtuM {
    public final Object kkOor3oEHbLjMdjUY4HCo1P5d;

    public OJhondzUHHMtuM(Object callback) {
        this.kkOor3oEHbLjMdjUY4HCo1P5d = callback;
    }
}
