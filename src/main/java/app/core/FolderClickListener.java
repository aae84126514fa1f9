/*
 * Puts an item into a folder when that folder's button in the category sheet is clicked. invoke
 * fetches the item repository from the root Koin scope and sets the folder's category bit on the
 * item.
 */
package app.core;

/** A folder's button in an item's category sheet: the item goes into the folder (its categories bit). */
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

    /**
     * The bit is FIRST_FOLDER shifted left by the folder's rank, so rank 0 uses FIRST_FOLDER
     * itself. The item must be a FolderItem or the cast throws.
     */
    @Override
    public Object invoke(Object state, Object result, Object values) {
        ((ItemRepository) Koin.getInstance().getRootScope().get(ClassKeys.of(ItemRepository.class), null, null))
                .setCategory(java.util.Collections.singletonList((FolderItem) item), ItemRepository.FIRST_FOLDER << folder.rank, true);
        return kotlin.Unit.INSTANCE;
    }
}
