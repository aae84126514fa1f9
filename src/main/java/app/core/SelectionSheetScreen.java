package app.core;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

/**
 * The shown selection sheet of a {@link SelectionDialogState}: the built sheet's title over its
 * rows. A tap on a row is the user's choice: it is handed to the row's listener and, when the row
 * closes the sheet, to the node, whose sheet listener is told as it closes.
 */
public final class SelectionSheetScreen extends BaseSheetDialog implements SettingsScope, SheetData, ItemCounter, EventSink {
    public final BaseActivity activity;
    public final DialogParams params;
    public final DialogSnapshot snapshot;
    public final SheetTileAdapter adapter;

    public SelectionSheetScreen(BaseActivity activity, NavigationNode host, DialogParams params, DialogSnapshot snapshot) {
        super(activity, host, null, R.layout.dialog_sheet_content, false);
        this.activity = activity;
        this.params = params;
        this.snapshot = snapshot;
        ((TextView) contentView.findViewById(android.R.id.title)).setText(snapshot.title);
        RecyclerView list = contentView.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        this.adapter = new SheetTileAdapter(new ArrayList(snapshot.items), new ActionDispatcher5(7, this), this, this,
                CoroutineScope3.of(backgroundScope), this, params.settings);
        list.setAdapter(adapter);
    }

    /** A tapped row reaches the sheet as an event (the adapter's listener, ActionDispatcher5 7). */
    @Override
    public void dispatchEvent(Object row) {
        choose(row);
    }

    @Override
    public void emit(int type, Object row) {
        choose(row);
    }

    @Override
    public void post(Object row) {
        contentView.post(() -> choose(row));
    }

    /** Once laid out, the sheet comes up. */
    @Override
    public void setupViews() {
        super.setupViews();
        hideable = true;
        setExpanded(true);
    }

    /**
     * A tap on a row. A button closes the sheet with its result. A selection row is picked (alone
     * among the radio rows, turned over otherwise) and closes the sheet with its result when it
     * closes on tap. The node keeps the result and the picked values for its sheet listener.
     */
    public Object choose(Object row) {
        SelectionDialogState node = (SelectionDialogState) host;
        DisclosureResult result;
        DialogClickListener onClick;
        boolean closes;
        if (row instanceof SheetButtonTile) {
            SheetButtonTile button = (SheetButtonTile) row;
            result = button.result;
            onClick = button.onClick;
            closes = true;
        } else if (row instanceof SelectionTile) {
            SelectionTile tile = (SelectionTile) row;
            pick(tile);
            result = tile.type;
            onClick = tile.onClick;
            closes = tile.closeOnTap;
        } else {
            return UnitMarker.INSTANCE;
        }
        node.displayMode = result;
        node.selectedValues = SelectionDialogState.collectSelectedValues(adapter.items);
        if (onClick != null) {
            onClick.invoke(node, result, node.selectedValues);
        }
        if (closes) {
            node.dismissRequested = true;
            dispatcher.closeScreen(node);
        }
        return UnitMarker.INSTANCE;
    }

    private void pick(SelectionTile tile) {
        List items = adapter.items;
        boolean single = tile.group.positive;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof SelectionTile)) {
                continue;
            }
            SelectionTile other = (SelectionTile) items.get(i);
            boolean selected;
            if (other == tile) {
                selected = single || !tile.selected;
            } else if (single && other.group == tile.group) {
                selected = false;
            } else {
                continue;
            }
            if (selected != other.selected) {
                items.set(i, other.withSelection(selected));
                adapter.notifyItemChanged(i);
            }
        }
    }
}
