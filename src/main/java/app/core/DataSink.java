package app.core;

/**
 * A target that a ForwardingWrapper hands its calls on to.
 */
public interface DataSink {
}
