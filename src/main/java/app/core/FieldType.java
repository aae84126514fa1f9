package app.core;

/** The item message ProtoSettings lists; nothing reads its fields, so it has none. */
public final class FieldType {
    private FieldType() {
    }
}
