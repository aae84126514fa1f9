/*
 * Maps list positions to view types: a header item gives 2 and any other item gives 1. Items must
 * be LaunchArgs.
 */
package app.core;

public final class SpanTypeAdapter extends ItemTypeAdapter {
	public final ExpandableTreeAdapter adapter;

	public SpanTypeAdapter(ExpandableTreeAdapter adapter) {
		this.adapter = adapter;
		super(5);
	}

	@Override
	public final int getItemViewType(int position) {
		LaunchArgs item = (LaunchArgs) adapter.items.get(position);
		if (item.isHeader()) {
			return 2;
		}
		return 1;
	}
}
