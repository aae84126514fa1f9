package app.core;

/**
 * Stands for one subscription made by a subscriber.
 */
public interface SubscriptionToken {
}
