package app.core;

/**
 * Marks a receiver of emitted values; ErrorAwareSubscriber adds the emitting and subscribing
 * members.
 */
public interface ValueReceiver {
}
