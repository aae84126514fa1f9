package app.core;

/**
 * The privacy context an event was logged under.
 */
public abstract class ComplianceData {
}
