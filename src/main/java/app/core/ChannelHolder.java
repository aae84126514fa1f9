/*
 * Pairs a policy configuration with a timeout policy built from the fixed value 23.
 */
package app.core;

public final class ChannelHolder {
    public final PolicyConfig source;
    public final TimeoutPolicy timeout;

    public ChannelHolder(PolicyConfig policyConfig) {
        this.source = policyConfig;
        this.timeout = new TimeoutPolicy(23);
    }
}
