/*
 * Keeps a reference to one panel of any type, which callers may reassign later.
 */
package app.core;

/** Hosts one panel. */
public final class PanelHost {
    public Object panel;

    public PanelHost(Object panel) {
        this.panel = panel;
    }
}
