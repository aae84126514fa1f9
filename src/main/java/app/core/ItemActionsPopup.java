/*
 * Inflates the popup layout, fills its recycler view with one MenuRow per action and adds it to
 * the activity's container. Building the popup therefore shows it. Dismiss ignores animate and
 * only detaches the holder's root view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dralalio.launcher.R;

/**
 * The popup of a long-pressed row's actions over the activity (a PopupDialogHolder): one row for
 * each action, a tap on it closes the popup and runs the action, a tap beside the card only closes
 * it.
 */
public final class ItemActionsPopup implements ItemPopup {
    public final ViewGroup container;
    public final PopupDialogHolder holder;

    public ItemActionsPopup(BaseActivity activity, List<MenuItemData> actions, FileSystem fileSystem) {
        this.container = activity.getContainer();
        // The container is passed only for layout params, with attachToRoot false, so the addView
        // below attaches the view once.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_dialog, container, false);
        this.holder = new PopupDialogHolder(view, fileSystem);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        holder.recyclerView.setAdapter(new RecyclerView.Adapter<MenuRow>() {
            @Override
            public MenuRow onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MenuRow(ViewAnimationHelper.inflate(R.layout.popup_tile_default, parent));
            }

            @Override
            public void onBindViewHolder(MenuRow row, int position) {
                row.setItemData(actions.get(position));
            }

            @Override
            public int getItemCount() {
                return actions.size();
            }
        });
        // The root view gets the taps that no row consumes, so these close the popup without
        // running any action.
        view.setOnClickListener(v -> dismiss(false));
        container.addView(view);
    }

    @Override
    public void dismiss(boolean animate) {
        // Nothing is animated here, whatever animate says.
        container.removeView(holder.rootView);
    }

    /** One action's row: its icon and title; a tap runs it. */
    public final class MenuRow extends RecyclerView.ViewHolder implements MenuItemView {
        public MenuItemData itemData;

        public MenuRow(View view) {
            super(view);
            view.setOnClickListener(v -> {
                // The popup is closed before the action runs, so the action runs with the popup
                // already gone from the container.
                dismiss(false);
                itemData.action.run();
            });
        }

        @Override
        public MenuItemData getItemData() {
            return itemData;
        }

        @Override
        public void setItemData(MenuItemData itemData) {
            // The row keeps its data because the click listener, set once in the constructor,
            // reads itemData at tap time and runs the action the row was last bound to.
            this.itemData = itemData;
            ((TextView) itemView.findViewById(R.id.header_text_view)).setText(itemData.title);
            ((ImageView) itemView.findViewById(R.id.icon_image_view)).setImageResource(itemData.icon);
        }
    }
}
