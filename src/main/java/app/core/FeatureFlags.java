/*
 * Holds two static FeatureFlag constants, each created from a string key and the value false.
 */
package app.core;

public final class FeatureFlags {
    public static final FeatureFlag measurementId = new FeatureFlag("45753512", false);
    public static final FeatureFlag gbraidCampaignStopLgclid;

    static {
        gbraidCampaignStopLgclid = new FeatureFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
