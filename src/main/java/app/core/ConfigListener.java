package app.core;

/** Told when an activated config changes keys. */
public interface ConfigListener {
    void onUpdate(ConfigUpdate update);
}
