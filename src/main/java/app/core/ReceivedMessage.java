package app.core;

/** A message received from the billing service, with its value. */
public final class ReceivedMessage<T> {
    public final T value;

    public ReceivedMessage(T value) {
        this.value = value;
    }
}
