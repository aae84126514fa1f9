package app.core;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/**
 * What the Sesame bridge knows of the integration: whether it is on, the callback waiting for the
 * result of a change, and the deep link types the Sesame app last reported.
 */
public final class IntegrationState {
    public static volatile boolean enabled = true;
    public static IntegrationOnComplete onComplete;
    public static final ArrayList<String> deepLinkTypes = new ArrayList<>();

    private IntegrationState() {
    }
}
