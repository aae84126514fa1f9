package app.core;

/** A boolean remembered across compositions and changed in place. */
public final class MutableBoolean {
    public boolean value;

    public MutableBoolean(boolean value) {
        this.value = value;
    }
}
