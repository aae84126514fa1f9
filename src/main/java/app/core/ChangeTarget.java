package app.core;

/**
 * The place a {@link ChangeOps} change is applied to.
 */
public interface ChangeTarget {
}
