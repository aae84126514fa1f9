package app.core;

/** A node that NodeList groups by the person it comes from. */
public final class Holder3 {
    public final PersonCompat source;

    public Holder3(PersonCompat source) {
        this.source = source;
    }
}
