package app.core;

import android.view.View;

/**
 * Base of the sheet and list holders that bind one item each; position is the adapter position
 * of the item last bound.
 */
public abstract class BaseViewHolder extends ItemHolderBase {
    public int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ClosedRange item);
}
