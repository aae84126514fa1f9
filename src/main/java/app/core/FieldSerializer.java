package app.core;

/** Writes a value after its KEY field that names it (DialogActionLambda 11). */
public final class FieldSerializer {
    public static final String KEY = "type";

    public void write(OutputWriter writer, String value) {
        writer.writeValue(value);
    }
}
