package app.core;

/** Boxes primitives for calls that take objects. */
public final class Boxing {
    private Boxing() {
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }
}
