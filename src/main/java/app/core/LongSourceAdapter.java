/*
 * Field adapter that reads its long value from the LongSource on every call, hands that same
 * source to visitors, and reports a null schema.
 */
package app.core;

public final class LongSourceAdapter extends FieldBase {
    public final LongSource source;

    @Override
    public final long getLongValue() {
        return source.getValue();
    }

    public LongSourceAdapter(LongSource source) {
        this.source = source;
    }

    @Override
    public final void visit(OutputSink visitor) {
        visitor.accept(source);
    }

    @Override
    public final FieldSchema getSchema() {
        return null;
    }
}
