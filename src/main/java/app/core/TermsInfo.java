package app.core;

/**
 * The terms the user is asked to accept: the epoch day they took effect, the version date the
 * server gives (may be null), and the addresses of the privacy policy and the terms of service.
 */
public final class TermsInfo {
    public final long epochDay;
    public final String versionDate;
    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;

    public TermsInfo(long epochDay, String versionDate, String privacyPolicyUrl, String termsOfServiceUrl) {
        this.epochDay = epochDay;
        this.versionDate = versionDate;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsOfServiceUrl = termsOfServiceUrl;
    }
}
