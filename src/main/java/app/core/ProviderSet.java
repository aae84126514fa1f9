package app.core;

/** The credential providers the credential tracker registration keeps. */
public interface ProviderSet {
}
