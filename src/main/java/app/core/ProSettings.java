package app.core;

/** Settings that tell whether the Pro purchase is in force. */
public interface ProSettings {
    EntitlementChecker.State getLicense();
}
