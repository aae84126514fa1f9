package app.core;

/** Where a serializer writes: named fields, then values. */
public interface OutputWriter {
    void writeField(String name, String value);

    void writeValue(String value);
}
