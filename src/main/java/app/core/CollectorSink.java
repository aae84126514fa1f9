package app.core;

/** Takes values into a sink in a call's context, and tells a listener of updates. */
public interface CollectorSink {
    Object getDefault(ValueSink sink, CallContext context);

    void setListener(UpdateListener listener);
}
