package app.core;

import java.util.ArrayList;

/** A node of the recorded tree: its child nodes, or null where it has none. */
public final class ShortcutPager {
    public ArrayList children;
}
