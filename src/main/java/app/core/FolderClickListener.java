package app.core;

/**
 * A folder's button in an item's category sheet: the item goes into the folder. Nothing in the
 * tree stores an item's folder, so the tap changes nothing.
 */
public final class FolderClickListener implements DialogClickListener {
    public final FolderEntry folder;
    public final LauncherItem item;
    public final LauncherOptions options;
    public final LauncherItem folderItem;

    public FolderClickListener(FolderEntry folder, LauncherItem item, LauncherOptions options, LauncherItem folderItem) {
        this.folder = folder;
        this.item = item;
        this.options = options;
        this.folderItem = folderItem;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
