package app.core;

/** Told when the device configuration changes. */
public interface ConfigChangeListener {
    Object onConfigChanged(ResourceContentSpec spec);
}
