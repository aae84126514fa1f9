package app.core;

/** The field whose group a CodedReader reads. */
public interface FieldKind {
}
