package app.core;

/**
 * Gives haptic feedback for views (the registry hands out one); callers cast it to the
 * implementation whose members they use.
 */
public interface BillingManager {
}
