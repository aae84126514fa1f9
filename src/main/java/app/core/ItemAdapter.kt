package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the rows of a ListHolder: each row's holder comes from TileFactory by the row's type, and
 * taps and long presses go to the row. Rows swiped away wait in [pendingItems], unshown, until a
 * list without them arrives.
 */
class ItemAdapter(
    @JvmField val holder: ListHolder,
    @JvmField val linker: Linker,
    @JvmField val actionEvent: ActionEvent
) : RecyclerView.Adapter<ActionState>(), TileListener {

    /** The controller whose merged list this adapter shows; it sets itself here. */
    @JvmField var controller: ItemListController? = null

    @JvmField val pendingItems: MutableList<LaunchArgs> = ArrayList()

    /** Replaces the rows with the given ones, leaving out pending rows, and redraws the list. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<*>) {
        pendingItems.retainAll(items)
        holder.items.clear()
        (holder.items as MutableList<Any?>).addAll(items.filter { it !in pendingItems })
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LaunchArgs = holder.items[position] as LaunchArgs

    /** Hides the row at position until a list without it arrives. */
    fun markPending(position: Int) {
        pendingItems.add(getItem(position))
        holder.items.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Whether the list shows the app's quick actions around its notifications: a header or footers. */
    fun hasQuickActions(): Boolean {
        val controller = controller ?: return false
        return controller.header != null || controller.footers.isNotEmpty()
    }

    /**
     * Shows [deletedDigest] as the controller's items, keeping its header and footers; with a
     * view, the update is posted to it.
     */
    fun submitItems(recyclerView: RecyclerView? = null, deletedDigest: List<*>) {
        ItemListController.submitItems(controller!!, recyclerView, null, ArrayList<Any?>(deletedDigest), null, 10)
    }

    override fun getItemCount(): Int = holder.items.size

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionState =
        TileFactory.createTile(viewType, parent, this, linker)

    override fun onBindViewHolder(viewHolder: ActionState, position: Int) {
        getItem(position).bind(viewHolder)
    }

    override fun bindClickListener(holder: ActionState, view: View) {
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position).onAction(actionEvent, holder, v)
            }
        }
    }

    override fun bindLongClickListener(holder: ActionState, view: View) {
        view.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                false
            } else {
                val actions = ArrayList<Any?>()
                getItem(position).onLongClick(ActionCollector { actions.add(it) }, holder, v)
            }
        }
    }

    override fun loadIcon(holder: ActionState) {
        // These rows show their icons when bound; there is nothing to load afterwards.
    }
}
