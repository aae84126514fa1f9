package app.core;

/**
 * Writes boolean values in the forms a {@link BooleanWriter} hands on.
 */
public interface CodedWriter {
    void writeBool(boolean value);

    void writeBoolField(boolean value);

    void writeBoolRepeated(boolean value);

    void writeBoolPacked(boolean value);

    void writeBoolOptional(boolean value);

    void writeBoolMap(boolean value);

    void writeBoolLast(boolean value);
}
