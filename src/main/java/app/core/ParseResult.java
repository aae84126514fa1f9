package app.core;

/** Wraps the source (a ParseSource or a ParseNode) it was built from. */
public final class ParseResult {
    public final Object source;

    public ParseResult(Object source) {
        this.source = source;
    }
}
