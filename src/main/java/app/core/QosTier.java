package app.core;

/**
 * The quality of service a log upload asks for.
 */
public enum QosTier {
    DEFAULT
}
