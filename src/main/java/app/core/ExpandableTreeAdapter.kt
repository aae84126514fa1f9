package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adapter for a flat list of tree rows. Every position maps to items, and item ids must stay
 * stable because setHasStableIds(true) is set.
 */
class ExpandableTreeAdapter(
    private val presenter: SearchScreenPresenter,
    private val imageLoader: ImageLoader,
    private val listUpdater: ListUpdater,
    private val iconLoader: ActionEvent,
    private val viewFactory: TileHost
) : RecyclerViewAdapter(), TreeItemListener, ItemDragListener {

    @JvmField
    var items: List<LaunchArgs> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun canDropBetween(fromPosition: Int, toPosition: Int): Boolean {
        // Dropping onto itself is never allowed. A target must be an expanded ExpandableItem.
        if (fromPosition == toPosition) return false
        val toItem = presenter.adapter.items[toPosition]
        return if (toItem is ExpandableItem && toItem.expanded) {
            presenter.currentScreen.canMove(fromPosition, toPosition)
        } else false
    }

    override fun bindClickListener(holder: ActionState, view: View) {
        view.setOnClickListener(ButtonClickListener(9, this, holder))
    }

    override fun onViewClicked(holder: ActionState) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            toggleItem(position)
        }
    }

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): RecyclerViewHolder {
        return TileFactory.createTile(viewType, parent, this, viewFactory)
    }

    override fun bindLongClickListener(holder: ActionState, view: View) {
        view.setOnLongClickListener(LongClickListener(this, holder))
    }

    /**
     * Applies a precomputed diff to the rows. Items are swapped first, so the notifications that
     * follow describe the change to the new list.
     */
    fun updateItems(newItems: List<LaunchArgs>, result: DiffUtil.DiffResult) {
        items = newItems
        // Batched removals, inserts, moves and changes, each with positions in the list as updated
        // so far.
        result.dispatchUpdatesTo(this)
    }

    /** A tap on the row at position: the row does what it stands for. */
    private fun toggleItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? ActionState ?: return
        item.onAction(iconLoader, holder, holder.itemView)
    }

    override fun onMoveItem(holder: ActionState, toPosition: Int): Boolean {
        val item = getItemForHolder(holder)
        val fromPosition = holder.adapterPosition
        // A non-null item implies fromPosition is a valid index, because getItemForHolder returns
        // null for NO_POSITION.
        if (item == null) return false

        val allowed = item.isDropAllowed(toPosition)
        if (!allowed) {
            if (holder.isMovable()) {
                // Take the item out of the list and post the follow-up to the main thread
                val oldItems = items
                val newItems = oldItems - oldItems[fromPosition]
                items = newItems
                notifyItemRangeChanged(fromPosition, 1)

                val handler = Handler(Looper.getMainLooper())
                handler.post(ItemMoveRunnable(this, newItems, oldItems, fromPosition))
                return allowed
            }
            toggleItem(fromPosition)
        }
        return allowed
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int, payloads: List<Any>) {
        val actionHolder = holder as ActionState
        // With no payloads the row is fully rebound. Otherwise each known payload refreshes only
        // its part, and unknown payloads or mismatched item types are skipped.
        if (payloads.isEmpty()) {
            items[position].bind(actionHolder)
            return
        } else {
            val hsi = items[position]
            for (payload in payloads) {
                if (payload == null) continue
                when (payload) {
                    1 -> (hsi as? ExpandableItem)?.let {
                        val switchView = (holder as SwitchHolder).switchView
                        switchView.isChecked = it.checked
                    }

                    3 -> (hsi as? TimedItem)?.let {
                        hsi.bind(actionHolder)
                    }

                    // A media card's playback changed: it rebinds itself in place.
                    2 -> hsi.bind(actionHolder)
                }
            }
        }
    }

    suspend fun updateItemsAsync(list: MutableList<Any>): Any? {
        // The snapshot is taken on the calling thread, so work on IO does not see later changes to
        // items.
        val copy = items.toMutableList()
        return withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            calculateDiff(copy, list as List<LaunchArgs>)
        }
    }

    override fun loadIcon(holder: ActionState) {
        val hsi = getItemForHolder(holder)
        val viewHolder = holder as? DefaultTile
        if (viewHolder == null) return
        // Icons load only for ViewAction items with bit 4 of iconFlags set. Only a missing item is
        // reported.
        if (hsi == null || (hsi.iconFlags and 4) != 4 || hsi !is ViewAction) {
            if (hsi == null) {
                ErrorLogger.report(RuntimeException("hsi == null || viewHolder.iconImageView == null"))
            }
            return
        }
        imageLoader.loadIcon(
            hsi.options,
            iconLoader, hsi,
            viewHolder.iconView
        )
    }

    override fun onDetach() {
        imageLoader.release()
    }

    override fun onViewRecycled(holder: RecyclerViewHolder) {
        val hsi = getItemForHolder(holder)
        if (hsi != null) {
            presenter.currentScreen.onItemRecycled(hsi)
        }
    }

    override fun isExpandable(item: LaunchArgs): Boolean {
        return item is ExpandableItem && item.expanded
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        items[position].bind(holder as ActionState)
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemForHolder(holder: RecyclerViewHolder): LaunchArgs? {
        val position = holder.adapterPosition

        return if (position == RecyclerView.NO_POSITION) null
        else items.getOrNull(position)?.takeIf { it.type == holder.itemViewType }
    }

    override fun stopAnimation(holder: RecyclerViewHolder) {
        (holder as ActionState).itemView.clearAnimation()
    }

    companion object {
        /**
         * Diffs the old rows against the new ones: two rows are the same item when they stand for
         * the same object (primary), or, standing for none, have the same type and id; a same
         * item is unchanged when the rows are equal.
         */
        @JvmStatic
        fun calculateDiff(oldItems: List<LaunchArgs>, newItems: List<LaunchArgs>): DiffUtil.DiffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val a = oldItems[oldItemPosition]
                    val b = newItems[newItemPosition]
                    return if (a.primary != null) a.primary === b.primary else b.primary == null && a.type == b.type && a.id == b.id
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldItems[oldItemPosition] == newItems[newItemPosition]
            })
    }
}
