/*
 * Holds mutable layout settings that all start at zero or false until callers set them.
 */
package app.core;

public final class LayoutOptions {
    
    public int columnCount = 0;
    public int padding = 0;
    public int offset = 0;
    public int spanSize = 0;
    public boolean showEmpty = false;
    public boolean enabled = false;
    public int gap = 0;
}
