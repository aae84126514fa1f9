package app.core;

/** A finished outcome handed back from a resumed continuation. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
