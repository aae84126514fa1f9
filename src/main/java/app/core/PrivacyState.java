package app.core;

/** The state of a feature-and-privacy notice. */
public final class PrivacyState {
    public PrivacyState() {
    }
}
