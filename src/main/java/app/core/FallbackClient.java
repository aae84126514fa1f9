package app.core;

/** Runs a request and answers with its task. */
public interface FallbackClient {
    Object execute(Object request);
}
