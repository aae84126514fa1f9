package app.core;

/**
 * A request body: its length, its media type, and how it is written to a sink. Subclasses define
 * each under one of two names (getTag or getLongValue, writeTo or visit, schema or getSchema);
 * each name hands on to the other.
 */
public abstract class FieldBase {
    public long getTag() {
        return getLongValue();
    }

    public long getLongValue() {
        return getTag();
    }

    public void writeTo(OutputSink sink) {
        visit(sink);
    }

    public void visit(OutputSink sink) {
        writeTo(sink);
    }

    public FieldSchema schema() {
        return getSchema();
    }

    public FieldSchema getSchema() {
        return schema();
    }
}
