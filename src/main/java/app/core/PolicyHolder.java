/*
 * Pairs the supplied policy config with a timeout policy created fresh for each holder.
 */
package app.core;

public final class PolicyHolder {
    public static final PolicyCompanion Companion = new PolicyCompanion();
    public final PolicyConfig policyConfig;
    public final TimeoutPolicy timeoutPolicy;

    public PolicyHolder(PolicyConfig policyConfig) {
        this.policyConfig = policyConfig;
        this.timeoutPolicy = new TimeoutPolicy(18);
    }
}
