package app.core;

/** Receives events from the views and controllers that report to it. */
public interface EventSink {
    void emit(int type, Object value);

    void dispatchEvent(Object event);

    void post(Object event);
}
