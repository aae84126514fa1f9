package app.core;

/**
 * Offers the onboarding steps that remote settings switch on. It listens to the remote config
 * (Executor2 runs its Runnable listeners after each fetch), so new values offer them again.
 */
public interface OptionalStepsHost extends Runnable {
    void showOptionalSteps();

    @Override
    default void run() {
        showOptionalSteps();
    }
}
