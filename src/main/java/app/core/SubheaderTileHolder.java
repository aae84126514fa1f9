package app.core;

import android.view.View;
import android.widget.TextView;

/** Holds a sub-header row of a sheet and shows its text. */
public final class SubheaderTileHolder extends ItemHolderBase {
    public final TextView titleView;

    public SubheaderTileHolder(Object adapter, View view) {
        super(adapter, view);
        this.titleView = view.findViewById(android.R.id.title);
    }

    @Override
    public void bind(SheetItem item) {
        super.bind(item);
        titleView.setText(((SheetTextTile) item).text);
    }
}
