package app.core;

/** Which usage counts: DEFAULT counts every app used in the foreground. */
public enum UsageFilter {
    DEFAULT
}
