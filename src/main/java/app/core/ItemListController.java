package app.core;

import android.graphics.Point;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a header, items and footers and hands them, merged into one list, to the adapter.
 */
public final class ItemListController extends BaseListController {

    public final ListHost host;

    public final BaseItem emptyState;

    public LaunchArgs header;

    /**
     * Starts as the shared empty list, so items is not null before applyItems runs.
     */
    public List items = EmptyList.INSTANCE;

    public List footers = EmptyList.INSTANCE;

    /** Where the touch that opened this controller's dialog was, on screen. */
    public final Point touchPointValue = new Point();

    /** The reply action whose field is open in the dialog, or null. */
    public final MutableLiveData<ReplyAction> activeReplyAction = new MutableLiveData<>();

    /** The rows to show, posted as they are collected. */
    public final MutableLiveData<List> itemList = new MutableLiveData<>();

    /** Whether the dialog offers to resize the widgets of widgetStack. */
    public boolean showWidgetResize;

    public WidgetStack widgetStack;

    /** What the dialog is opened for, and the entry whose notifications it follows. */
    public PanelEntry entry;

    public PanelEntry primaryEntry;

    /** The notifications shown. */
    public List entries = EmptyList.INSTANCE;

    /** The app whose notifications are shown, as the listener holds them; null keeps entries as set. */
    public ItemHolder2 app;

    /** Whether the keyboard opens with a reply field. */
    public boolean autoShowKeyboard = true;

    /** The dialog showing this controller; it sets itself here. */
    public BaseDialogHolder dismisser;

    public ItemListController(BaseItem emptyState, ListHost host, ListHolder holder, ActionEvent actionEvent, Linker physicsLinker) {
        super(holder, physicsLinker, actionEvent);
        this.emptyState = emptyState;
        this.host = host;
        getAdapter().controller = this;
    }

    public final ItemAdapter getAdapter() {
        return (ItemAdapter) context;
    }

    /** A row for each shown notification. */
    public final List collectItems() {
        NotificationListener listener = NotificationListenerProvider.getInstance();
        if (app != null && listener != null) {
            ArrayList current = new ArrayList();
            for (NotificationEntry entry : listener.activeNotifications.getAll()) {
                NotificationItem item = (NotificationItem) entry;
                if (app.equals(item.packageKey) && !item.isSuppressed()) {
                    current.add(item);
                }
            }
            Collections.sort(current);
            entries = current;
        }
        ArrayList<LaunchArgs> rows = new ArrayList<>();
        for (Object notification : entries) {
            rows.add(new EntryItem((NotificationEntry) notification));
        }
        return rows;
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
