/*
 * Declares a value receiver that can also handle throwables, emit values and subscribe objects
 * with listeners.
 */
package app.core;

public interface ErrorAwareSubscriber extends ValueReceiver {
    boolean handleThrowable(Throwable th);

    SubscriptionToken createSubscription(Object obj, DialogClickListener onNextDisposable);

    void emitValue(Object obj);

    void subscribe(Object obj, DialogClickListener onNextDisposable);
}
