package app.core;

/** The policy that decides whether analytics may be collected; injected where analytics are sent. */
public final class AnalyticsConsentPolicy {
}
