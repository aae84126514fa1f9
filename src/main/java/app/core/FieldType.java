package app.core;

/** The item message ProtoSettings lists; its fields are not known yet. */
public final class FieldType {
    private FieldType() {
    }
}
