package app.core;

/**
 * Holds one LinkEntry that can be read and replaced.
 */
public interface ValueHolder {
    void setValue(LinkEntry value);

    LinkEntry getValue();
}
