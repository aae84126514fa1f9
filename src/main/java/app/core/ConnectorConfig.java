package app.core;

/** The settings a billing connector is made with; SwitchAction's connector constructor does not keep it. */
public final class ConnectorConfig {
}
