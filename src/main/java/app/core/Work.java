package app.core;

/** A piece of work queued on a SerialExecutor. */
public interface Work {
    void run();
}
