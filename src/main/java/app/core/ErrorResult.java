/*
 * Subclass of WriterBase that only passes its ErrorWriter to the base constructor.
 */
package app.core;

public final class ErrorResult extends WriterBase {

    public ErrorResult(final ErrorWriter errorWriter) {
        super(errorWriter);
    }

}
