package app.core;

/** The user's consent to the terms and the observers told when it changes. */
public final class ConsentManager {
    public static final ConsentStatus DEFAULT_STATUS = ConsentStatus.UNKNOWN;

    public ConsentStatus status = DEFAULT_STATUS;
    public final ListenerRegistry<ObserverEntry> observers = new ListenerRegistry<>();
}
