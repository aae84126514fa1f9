/*
 * Two sections feed one RecyclerView: the header entries fill the first positions and the icon
 * entries follow them. Each section diffs its own list through an AsyncListDiffer. A change from
 * either section redraws the whole list, because the differ reports positions counted within that
 * section, not within the combined list. Each row is a bare ImageView, bound to its entry's icon
 * and, for a header entry, its tap action. The eight settings passed to the constructor are kept
 * together in one array.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

/**
 * The list of an icon page: the header section, then the icons to choose from. Each row shows
 * its entry's icon; a header entry runs its action when tapped.
 */
public final class IconPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity activity;
    public final OverlayJob scope;
    public final IconRepository iconRepository;
    public final Object[] settings;
    public final Section headerSection = new Section();
    public final Section iconSection = new Section();

    public IconPackAdapter(BaseActivity activity, OverlayJob scope, IconRepository iconRepository, Object iconLoader,
            Object iconCache, Object iconShape, Object iconSize, Object labelStyle, Object theme, Object themedIcons,
            Object appearance) {
        this.activity = activity;
        this.scope = scope;
        this.iconRepository = iconRepository;
        // Kept in the order of the constructor's parameters, from iconLoader to appearance.
        this.settings = new Object[]{iconLoader, iconCache, iconShape, iconSize, labelStyle, theme, themedIcons, appearance};
    }

    /** One part of the list; a change to it shows the whole list again. */
    public final class Section implements ListUpdateCallback {
        public final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this,
                new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<Object>() {
                    @Override
                    public boolean areItemsTheSame(Object oldItem, Object newItem) {
                        // ListEntry items are the same item when their keys match, so an entry
                        // rebuilt with a new icon counts as changed rather than removed and
                        // re-added. Any other item counts only when it is the very same object.
                        return oldItem instanceof ListEntry && newItem instanceof ListEntry
                                ? Objects.equals(((ListEntry) oldItem).getKey(), ((ListEntry) newItem).getKey()) : oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(Object oldItem, Object newItem) {
                        return oldItem.equals(newItem);
                    }
                }).build());

        /**
         * The differ works out the change off the main thread, so getCurrentList keeps returning
         * the old list until the callbacks below arrive.
         */
        public void update(List list) {
            differ.submitList(list);
        }

        /**
         * A position here is within this section only; for the icon section it would need the
         * header's size added, so each callback notifies the whole adapter instead.
         */
        @Override
        public void onInserted(int position, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyDataSetChanged();
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Every row is counted: for example, 2 header entries and 30 icons give 32.
        return headerSection.differ.getCurrentList().size() + iconSection.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<Object> header = headerSection.differ.getCurrentList();
        // Positions past the header index into the icon list. With 2 header entries, position 3 is
        // icon 1.
        Object item = position < header.size() ? header.get(position) : iconSection.differ.getCurrentList().get(position - header.size());
        ImageView view = (ImageView) holder.itemView;
        // Any item that is not a ListEntry shows no image.
        view.setImageDrawable(item instanceof ListEntry ? ((ListEntry) item).icon : null);
        // Set to null for every other item, so a recycled view does not keep a header's action.
        view.setOnClickListener(item instanceof IconHeaderEntry ? v -> ((IconHeaderEntry) item).action.run() : null);
    }
}
