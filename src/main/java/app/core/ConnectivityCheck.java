/*
 * A single boolean query asking whether internet capability is present.
 */
package app.core;

public interface ConnectivityCheck {
    boolean hasInternetCapability();
}
