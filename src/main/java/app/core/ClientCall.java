package app.core;

/** A call made on a connected client; it completes the completion it is given. */
public interface ClientCall {
    void accept(Object client, Object completion);
}
