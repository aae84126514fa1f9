package app.core;

import android.view.View;
import android.widget.TextView;

/** Holds a text row of a sheet and shows its message. */
public final class MessageTileHolder extends ItemHolderBase {
    public final TextView messageView;

    public MessageTileHolder(Object adapter, View view) {
        super(adapter, view);
        this.messageView = view.findViewById(android.R.id.message);
    }

    @Override
    public void bind(SheetItem item) {
        super.bind(item);
        messageView.setText(((MessageTile) item).message);
    }
}
