/*
 * Backs a RecyclerView list of LaunchArgs rows: each row binds itself, reacts to taps through
 * onAction, and gives its own view type and id. A new list comes with a precomputed DiffResult,
 * and updateItems replays it as remove, insert, move and change notifications, walking from the
 * end of the lists toward the start. Drags ask the presenter's current screen whether a drop is
 * allowed. A refused drop of a movable row removes the row and posts a runnable to the main
 * thread. Partial rebinds are chosen by integer payloads.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.CoroutineLauncher.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayDeque

class ExpandableTreeAdapter(
    private val presenter: SearchScreenPresenter,
    private val imageLoader: ImageLoader,
    private val listUpdater: ListUpdater,
    private val iconLoader: ActionEvent,
    private val viewFactory: TileHost
) : RecyclerViewAdapter(), TreeItemListener, ItemDragListener {

    /**
     * Replaced as a whole by updateItems and by a refused drag, never edited in place; every
     * position-based method reads it, so it must match what the RecyclerView was last told.
     */
    @JvmField
    var items: List<LaunchArgs> = emptyList()

    init {
        // Ids come from getItemId, so an item's id has to stay unique and unchanged across lists
        // for rows to be matched.
        setHasStableIds(true)
    }

    override fun canDropBetween(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition == toPosition) return false
        val toItem = presenter.adapter.items[toPosition]
        // The target row is read from the presenter's adapter; only an expanded ExpandableItem
        // lets the screen decide, any other target refuses the drop.
        return if (toItem is ExpandableItem && toItem.expanded) {
            presenter.currentScreen.canMove(fromPosition, toPosition)
        } else false
    }

    override fun bindClickListener(holder: ActionState, view: View) {
        view.setOnClickListener(ButtonClickListener(9, this, holder))
    }

    override fun onViewClicked(holder: ActionState) {
        val position = holder.adapterPosition
        // NO_POSITION, as for a row being removed, makes the tap do nothing.
        if (position != RecyclerView.NO_POSITION) {
            toggleItem(position)
        }
    }

    /** A tap on one of the row's views (a media card's buttons): the row is told which. */
    fun onViewClicked(holder: ActionState, view: View) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            toggleItem(position, view)
        }
    }

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): RecyclerViewHolder {
        return TileFactory.createTile(viewType, parent, this, viewFactory)
    }

    override fun bindLongClickListener(holder: ActionState, view: View) {
        view.setOnLongClickListener(LongClickListener(this, holder))
    }

    fun updateItems(newItems: List<LaunchArgs>, result: DiffResult) {
        items = newItems

        val adapterCallback = AdapterUpdateCallback(2, this)
        val newItemStatuses = result.newItemStatuses
        val oldItemStatuses = result.oldItemStatuses
        val diagonals = result.diagonals
        var oldListSize = result.oldListSize
        val recoverableCallback = BatchingUpdateCallback(adapterCallback)
        // Holds moves whose other end has not been reached yet; currentPos is kept as a distance
        // from the end of the list, so later inserts and removes ahead of it don't make it stale.
        var updateQueue = ArrayDeque<PostponedUpdate>()
        var newListSize = result.newListSize
        var posOld = oldListSize
        var posNew = newListSize

        // Diagonals go last to first, so each notification lands at or after the positions still
        // to be handled and earlier indices stay valid.
        var i = diagonals.size - 1
        while (i >= 0) {
            val snake = diagonals[i]
            val endX = snake.x + snake.size
            val endY = snake.y + snake.size

            // 1. remove old items of posOld
            while (posOld > endX) {
                posOld--
                val status = newItemStatuses[posOld]
                // Worked value: status 53 gives 53 and 12 = 4, so the row moved; 53 shr 4 = 3 is
                // its partner's position, and since bit 4 is set it is also reported changed.
                if (status and 12 != 0) { // FLAG_MOVED_* bits
                    val matchedPosNew = status shr 4
                    val update = DiffResult.findAndRemovePostponedUpdate(updateQueue, matchedPosNew, false)
                    if (update != null) {
                        // Turns the stored distance back into a position: oldListSize 10 with
                        // currentPos 2 gives 7, and after one insert ahead of it oldListSize 11
                        // gives 8.
                        val updatedNewPos = oldListSize - update.currentPos - 1
                        recoverableCallback.move(posOld, updatedNewPos)
                        if (status and 4 != 0) {
                            recoverableCallback.notifyChanged(updatedNewPos, null, 1)
                        }
                    } else {
                        // The partner has not been seen yet, so the move is parked until step 2 or
                        // a later diagonal reaches it.
                        updateQueue.add(PostponedUpdate(posOld, oldListSize - posOld - 1, true))
                    }
                } else {
                    recoverableCallback.remove(posOld, 1)
                    // Tracks the list length as the adapter now sees it, which parked distances
                    // are measured against.
                    oldListSize--
                }
            }

            // 2. insert new items of posNew
            while (posNew > endY) {
                posNew--
                val status = oldItemStatuses[posNew]
                if (status and 12 != 0) { // FLAG_MOVED_* bits
                    val matchedPosOld = status shr 4
                    val update = DiffResult.findAndRemovePostponedUpdate(updateQueue, matchedPosOld, true)
                    if (update == null) {
                        updateQueue.add(PostponedUpdate(posNew, oldListSize - posOld, false))
                    } else {
                        val updatedOldPos = oldListSize - update.currentPos - 1
                        recoverableCallback.move(updatedOldPos, posOld)
                        if (status and 4 != 0) {
                            recoverableCallback.notifyChanged(posOld, null, 1)
                        }
                    }
                } else {
                    // Inserts go at posOld, the boundary in the adapter's list, since everything
                    // after it is already settled.
                    recoverableCallback.insert(posOld, 1)
                    oldListSize++
                }
            }

            // 3. Changes
            val changedOld = snake.x
            for (j in 0..<snake.size) {
                // Rows inside a diagonal match; only low four bits equal to exactly 2 mean the
                // content changed, e.g. 34 and 15 = 2.
                if (newItemStatuses[changedOld + j] and 15 == 2) {
                    recoverableCallback.notifyChanged(changedOld + j, null, 1)
                }
            }
            posOld = snake.x
            posNew = snake.y
            i--
        }
        // Called once, after every diagonal, so the batching callback passes its last held
        // operations to the adapter.
        recoverableCallback.flush()
    }

    /** A tap on the row at position, on its view or the given one: the row does what it stands for. */
    private fun toggleItem(position: Int, view: View? = null) {
        // Ends quietly when the position is outside items or no ActionState holder is on screen
        // for it; with no view given, the row's root view is used.
        val item = items.getOrNull(position) ?: return
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? ActionState ?: return
        item.onAction(iconLoader, holder, view ?: holder.itemView)
    }

    override fun onMoveItem(holder: ActionState, toPosition: Int): Boolean {
        val item = getItemForHolder(holder)
        val fromPosition = holder.adapterPosition
        if (item == null) return false

        // A permitted drop changes nothing here and returns true.
        val allowed = item.isDropAllowed(toPosition)
        if (!allowed) {
            if (holder.isMovable()) {
                // Take the item out of the list and post the follow-up to the main thread
                val oldItems = items
                // Removes the first entry equal to the dragged item and notifies before posting,
                // so the runnable runs after this call returns, with both lists and the former
                // position.
                val newItems = oldItems - oldItems[fromPosition]
                items = newItems
                notifyItemRemoved(fromPosition)

                val handler = Handler(Looper.getMainLooper())
                handler.post(ItemMoveRunnable(this, newItems, oldItems, fromPosition))
                return allowed
            }
            // A refused drop of a row that can't move counts as a tap on it.
            toggleItem(fromPosition)
        }
        return allowed
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int, payloads: List<Any>) {
        val actionHolder = holder as ActionState
        // With no payloads the row is fully rebound; otherwise each non-null payload picks a
        // narrower update and unknown values are ignored.
        if (payloads.isEmpty()) {
            items[position].bind(actionHolder)
            return
        } else {
            val hsi = items[position]
            for (payload in payloads) {
                if (payload == null) continue
                when (payload) {
                    1 -> (hsi as? ExpandableItem)?.let {
                        // Payload 1 only resyncs the switch with the item's checked state, and
                        // needs the holder to be a SwitchHolder.
                        val switchView = (holder as SwitchHolder).switchView
                        switchView.isChecked = it.checked
                    }

                    // Payload 3 rebinds only rows that are TimedItem.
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
        // A copy of the current items is handed over, so the background work does not share the
        // list that later updates replace.
        val copy = items.toMutableList()
        return LauncherSuspendLambda2(
            TaggedHolder(12, copy, list),
            null, 7
        ).let {
            // Runs the lambda with Dispatchers.IO and returns what it produces.
            withContext(Dispatchers.IO, it)
        }
    }

    override fun loadIcon(holder: ActionState) {
        val hsi = getItemForHolder(holder)
        val viewHolder = holder as? DefaultTile
        if (viewHolder == null) return
        // Loads only for a ViewAction row whose iconFlags has bit 4 set; only a missing item is
        // reported, other cases return silently.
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
        // Frees the image loader's resources when the adapter is detached.
        imageLoader.release()
    }

    override fun onViewRecycled(holder: RecyclerViewHolder) {
        val hsi = getItemForHolder(holder)
        // The screen hears of a recycled row only while the holder still maps to an item of its
        // own type.
        if (hsi != null) {
            presenter.currentScreen.onItemRecycled(hsi)
        }
    }

    override fun isExpandable(item: LaunchArgs): Boolean {
        return item is ExpandableItem && item.expanded
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Same as the payload-free path of the other overload.
        items[position].bind(holder as ActionState)
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemForHolder(holder: RecyclerViewHolder): LaunchArgs? {
        val position = holder.adapterPosition

        // Null for a holder with no position, a position past items, or an item whose type no
        // longer matches the holder's view type, as after the list was swapped.
        return if (position == RecyclerView.NO_POSITION) null
        else items.getOrNull(position)?.takeIf { it.type == holder.itemViewType }
    }

    override fun stopAnimation(holder: RecyclerViewHolder) {
        (holder as ActionState).itemView.clearAnimation()
    }

    companion object
}
