package app.core;

/**
 * The experiments a logged event belongs to.
 */
public abstract class ExperimentIds {
}
