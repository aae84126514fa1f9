/*
 * Shows icon drawables in a RecyclerView, from a list filled by the suspending loader passed in.
 * loadItems runs the loader, replaces the held items and sends row notifications. Each row is
 * inflated from one layout into an IconViewHolder, and binding sets its image from the item at
 * that position.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

class IconListAdapter(val loader: suspend (BaseActivity) -> List<IconItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<IconItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = IconViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.custom_icon_dialog_item, parent, false)
    )

    override fun getItemCount()        = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder creates every holder this adapter binds.
        val icon: ImageView = (holder as IconViewHolder).iconView
        icon.apply {
            when (item) {
                is IconItem   -> setImageDrawable(item.drawable)
            }
        }
    }

    suspend fun loadItems(activity: BaseActivity) {
        val newItems = loader(activity)
        // Read these before clearing. The first fill reports an insert, and later loads report a
        // change over the rows both lists have and an insert or removal of the rest.
        val wasEmpty = items.isEmpty()
        val oldSize = items.size
        items.clear()
        items.addAll(newItems)

        if (!wasEmpty) {
            // Example: 5 old rows and 3 new ones give a change over rows 0 to 2 and a removal of
            // rows 3 and 4, while equal sizes remove nothing.
            notifyItemRangeChanged(0, minOf(oldSize, newItems.size))
            if (newItems.size > oldSize) notifyItemRangeInserted(oldSize, newItems.size - oldSize)
            else notifyItemRangeRemoved(newItems.size, oldSize - newItems.size)
        } else {
            notifyItemRangeInserted(0, newItems.size)
        }
    }
}
