package app.core;

/** The state of the Pro subscription. */
public class SubscriptionState {
}
