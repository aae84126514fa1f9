package app.core;

/** Tells whether the user may be asked to take surveys. */
public interface EligibilityChecker {
    boolean isEligible();
}
