package app.core;

/** Where usage data for surveys comes from. */
public interface UsageSource {
}
