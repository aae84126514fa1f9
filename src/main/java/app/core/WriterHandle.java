package app.core;

/**
 * The target a writer hands its calls to; a {@link BooleanWriter} needs one that is also a
 * {@link CodedWriter}.
 */
public interface WriterHandle {
}
