package app.core;

/** A callback run once an interaction has been emitted. */
public interface EmitCallback {
    void onEmitted();
}
