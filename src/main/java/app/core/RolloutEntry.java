package app.core;

/** One rollout the device is assigned to. */
public abstract class RolloutEntry {
}
