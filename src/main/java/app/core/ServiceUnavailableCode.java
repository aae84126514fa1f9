package app.core;

/** The paywall's flow ended because the billing service was unavailable. */
public final class ServiceUnavailableCode implements FlowResult {
    public static final ServiceUnavailableCode INSTANCE = new ServiceUnavailableCode();
}
