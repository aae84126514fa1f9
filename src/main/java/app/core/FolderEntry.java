package app.core;

import java.util.ArrayList;

/**
 * A folder as the app options list it: the folder's item, the items it holds, its title and its
 * rank among the folders.
 */
public final class FolderEntry {
    public final LauncherItem item;
    public final ArrayList children;
    public final String title;
    public final int rank;

    public FolderEntry(LauncherItem item, ArrayList children, String title, int rank) {
        this.item = item;
        this.children = children;
        this.title = title;
        this.rank = rank;
    }
}
