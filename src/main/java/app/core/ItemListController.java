package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a header, items and footers and hands them, merged into one list, to the adapter.
 */
public final class ItemListController extends BaseListController {

    public final ListHost host;

    public final EmptyState emptyState;

    public LaunchArgs header;

    /**
     * Starts as the shared empty list, so items is not null before applyItems runs.
     */
    public List items = EmptyList.INSTANCE;

    public List footers = EmptyList.INSTANCE;

    public ItemListController(EmptyState emptyState, ListHost host, ListHolder holder, ActionEvent actionEvent, Linker physicsLinker) {
        super(holder, physicsLinker, actionEvent);
        this.emptyState = emptyState;
        this.host = host;
    }

    // Whether any of the items is a header item.
    public final boolean containsHeader() {
        List items = this.items;
        if (items == null || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (((LaunchArgs)iterator.next()) instanceof HeaderItem)
                    return true;
            }
            return false;
        }
        return false;
    }


    /**
     * Sets items synchronously.
     */
    // Build the merged list (header, items, footers, or an empty-state item if all are empty), then hand it to the adapter.
    public final void applyItems(LaunchArgs header, List items, List footers) {
        ArrayList<LaunchArgs> merged = new ArrayList<>();
        if (header != null)
            merged.add(header);
        merged.addAll(items);
        merged.addAll(footers);
        // The empty-state item is added only when header, items and footers are all empty and
        // emptyState is set.
        if (merged.isEmpty() && emptyState != null) {
            merged.add(new EmptyStateItem(emptyState, host.emptyStateData));
        }
        // The parts are kept separately after merging so submitItems can reuse any of them through
        // its mask.
        this.header = header;
        this.items = items;
        this.footers = footers;
        ((ItemAdapter)context).setItems(merged);
    }

    public static void submitItems(ItemListController itemListController, RecyclerView recyclerView, LaunchArgs header, ArrayList items, List footers, int mask) {
        List allItems = items;
        // Bits 2, 4 and 8 keep the current header, items and footers; mask 6 replaces only the
        // footers.
        if ((mask & 2) != 0) {
            header = itemListController.header;
        }
        if ((mask & 4) != 0) {
            allItems = itemListController.items;
        }
        if ((mask & 8) != 0) {
            footers = itemListController.footers;
        }
        // With a view, the update is posted to it instead of being applied at once.
        if (recyclerView != null) {
            AnimationUtils.postOnView(recyclerView, new ControllerTask(
                        itemListController, header, allItems, footers, 1
            ));
        } else {
            itemListController.applyItems(header, allItems, footers);
        }
    }


}
