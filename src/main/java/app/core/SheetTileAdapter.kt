/*
 * Picks a view holder for each sheet layout id and draws shared group backgrounds for consecutive
 * grouped rows. The layout ids that fall through to the generic holder come from viewTypes, which
 * is read from items when the adapter is built. createViewHolder chooses the holder by layout id.
 * applyGroupBackground looks at a row's neighbours in items to pick a first, middle, last or
 * single background.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R

class SheetTileAdapter(list: ArrayList<SheetTile>,
        val listener: ActionDispatcher5,
        val sheetData: SheetData,
        val resources: SettingsScope,
        val inflater: CoroutineScope3,
        val itemCount: ItemCounter,
        val insets: BillingManager)
            : TileAdapterBase<SheetTile>(SheetTile::class.java, list) {

    companion object {
        @JvmStatic
        fun isGroupedItem(tile: SheetTile): Boolean {
            // A row is grouped if it is a SeparatorTile, or an ItemTile whose viewType is anything
            // but 7.
            return tile is SeparatorTile || (tile is ItemTile && tile.viewType != 7)
        }
    }

    var columnCount: Int = 3

    // View types of the tile entries, handled by GenericTileHolder.
    val viewTypes = items.asSequence().filterIsInstance<TileEntry>()
            .map { it.viewType }.toSet()

    val groupBackgroundApplier = GroupBackgroundApplier(1, this)

    /**
     * The fixed layout ids are tested before viewTypes, so an id found in both still gets its
     * specific holder.
     */
    override fun createViewHolder(view: View, i: Int): ItemHolderBase? {
        if (i == R.layout.dialog_sheet_tile_checkbox) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_radio_button) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_no_selection_indicator) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_switch) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_caret_indicator) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_external_link_indicator) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_button_centered) {
            return SelectionTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_message) {
            return MessageTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_message_centered) {
            return MessageTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_button_primary) {
            // The boolean tells ButtonTileHolder apart: true for the primary button layout, false
            // for the secondary one.
            return ButtonTileHolder(this, view, true)
        } else if (i == R.layout.dialog_sheet_button_secondary) {
            return ButtonTileHolder(this, view, false)
        } else if (i == R.layout.dialog_sheet_tile_subheader) {
            return SubheaderTileHolder(this, view)
        } else if (i == R.layout.dialog_sheet_tile_spacer) {
            return SpacerTileHolder(view, 10)
        } else if (i == R.layout.dialog_sheet_tile_slider) {
            return SliderTileHolder(this, view)
        } else if (viewTypes.contains(i)) {
            return GenericTileHolder(this, view)
        }

        // The null return is reached only if throwUnknownViewType returns normally.
        throwUnknownViewType(i)
        return null
    }

    /** Hooks a row's view up to the listener given for it: a click hands it the row's holder. */
    fun setupHolder(holder: ItemHolderBase, view: View, listener: Action) {
        view.setOnClickListener { listener.invoke(holder) }
    }

    fun applyGroupBackground(view: View, i: Int) {
        // A position of -1 leaves the view untouched.
        if (i == -1) {
            return
        }

        // Calling this for a row that is not grouped fails with IllegalStateException.
        check(isGroupedItem(items[i]))
        // A row starts a group at index 0 or after a row that is not grouped. It ends one at the
        // last index or before a row that is not grouped. For [subheader, item, item, subheader],
        // index 1 is first and index 2 is last.
        val isFirstGroupedItem = i == 0 || !isGroupedItem(items[i - 1])
        val isLastGroupedItem = i == items.size - 1 || !isGroupedItem(items[i + 1])

        view.apply {
            val resource: Int
            // A grouped row with no grouped neighbour on either side gets the fully rounded
            // background.
            if (isFirstGroupedItem && isLastGroupedItem) {
                resource = R.drawable.box_background_secondary_rounded_clickable
            } else if (isFirstGroupedItem) {
                resource = R.drawable.box_background_secondary_group_first
            } else if (isLastGroupedItem) {
                resource = R.drawable.box_background_secondary_group_last
            } else {
                resource = R.drawable.box_background_secondary_group_middle
            }
            setBackgroundResource(resource)

            // Only ConstraintLayout rows get the minimum height.
            if (this is ConstraintLayout) {
                minHeight = dimensionPixels(context, R.dimen.min_dialog_selection_item_height)
            }
        }

        // Add margins.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = dimensionPixels(view.context, R.dimen.material16)
        // The end margin copies the start margin, so the row is inset equally on both sides.
        lp.marginEnd = lp.marginStart
        view.layoutParams = lp
    }
}
