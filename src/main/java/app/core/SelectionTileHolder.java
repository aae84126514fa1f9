/*
 * View holder for a selectable sheet tile. The constructor looks up the icon, subtitle, checkbox
 * and title views, registers a listener with the adapter and sets a long-click handler. bindItem
 * fills these views from a SelectionTile, sets clickability from enabled, runs the item's action
 * and either shows a cached icon or starts a coroutine job to load it. pendingJob holds the load
 * in progress so that the next bind can cancel it.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;
import kotlinx.coroutines.Job;

public final class SelectionTileHolder extends ItemHolderBase {
	public final SheetTileAdapter adapter;
	public final AppCompatImageView iconView;
	public final TextView secondaryText;
	public final CompoundButton checkBox;
	public final TextView titleText;
	public Job pendingJob;

	public SelectionTileHolder(SheetTileAdapter adapter, View view) {
		this.adapter = adapter;
		super(adapter, view);
		this.iconView = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
		this.secondaryText = (TextView) view.findViewById(R.id.secondary_text_view);
		this.checkBox = (CompoundButton) view.findViewById(R.id.compound_button);
		this.titleText = (TextView) view.findViewById(android.R.id.title);
		adapter.setupHolder(this, view, new LocationLoadingListener(9, adapter));
		ViewActionDispatcher dispatcher = new ViewActionDispatcher(7);
		view.setOnLongClickListener(new TileLongClickListener(this, dispatcher, adapter));
	}

	@Override
	public final void bind(SheetItem obj) {
		bindItem((SelectionTile) obj);
	}

	/**
	 * The untyped overload also casts, so any object that is not a SelectionTile throws
	 * ClassCastException.
	 */
	public final void bind(Object obj) {
		bindItem((SelectionTile) obj);
	}

	public final void bindItem(SelectionTile item) {
		boolean enabled = item.enabled;
		super.bind(item);
		boolean isGroupedItem = SheetTileAdapter.isGroupedItem(item);
		
		View view = itemView;
		if (isGroupedItem) {
			adapter.applyGroupBackground(view, getItemPosition());
		}

		titleText.setText(item.title);

		CompoundButton checkBox = this.checkBox;
		// findViewById returns null when the layout lacks an id, so each optional view is
		// null-checked.
		if (checkBox != null) {
			checkBox.setChecked(item.selected);
		}

		TextView secondaryText = this.secondaryText;
		if (secondaryText != null) {
			CharSequence text = item.subtitle;
			int i = 0;
			// i becomes 1 for a null or empty subtitle, which hides the view (GONE); otherwise the
			// view is shown (VISIBLE) with the text.
			if (text == null || text.length() == 0) {
				i = 1;
			}
			secondaryText.setVisibility(i == 0 ? 0 : 8);
			if (i == 0) {
				secondaryText.setText(text);
			}
		}

		view.setClickable(enabled);
		view.setEnabled(enabled);

		Action action = item.action;
		if (action != null) {
			action.apply(this);
		}

		AppCompatImageView iconView = this.iconView;
		if (iconView != null) {
			// A reused holder cancels the earlier load, so that job cannot set an icon on this
			// item's view.
			Job job = pendingJob;
			if (job != null) {
				job.cancel(null);
				pendingJob = null;
			}

			boolean hasIconUrl = item.icon != null;
			// The icon view stays hidden unless the item has an icon.
			iconView.setVisibility(hasIconUrl ? 0 : 8);

			// A loaded icon is set directly. Otherwise the view is cleared first so the old image
			// does not show, and the load job is kept in pendingJob.
			if (item.iconLoaded) {
				iconView.setImageDrawable(item.iconDrawable);
			} else {
				iconView.setImageDrawable(null);
				pendingJob = CoroutineLauncher.launch(
					adapter.getInflater(), null, 0,
					new IconLoadTask2(item, adapter, iconView, null, 17), 3
				);
			}
		}
	}
}
