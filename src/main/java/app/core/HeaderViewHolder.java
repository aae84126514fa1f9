/*
 * View holder for a header row with a text view and an icon. The HeaderBinder constructor sets
 * viewType 1, and the HeaderBinderProvider constructor sets viewType 0. Each constructor finds
 * both views, then hands the holder to its binder's attach. bind later casts the item according to
 * viewType and fills the views.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class HeaderViewHolder extends BaseViewHolder {

    public HeaderViewHolder(final HeaderBinder binder, final View view) {
        this.viewType = 1;
        super(view);
        this.headerText = (TextView)view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView)view.findViewById(R.id.icon_image_view);
        // attach runs last, so the binder receives the holder after headerText and iconView are
        // assigned.
        binder.attach(this, view, new LocationLoadingListener(8, view));
    }

    public HeaderViewHolder(final HeaderBinderProvider binder, final View view) {
        this.viewType = 0;
        super(view);
        this.headerText = (TextView)view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView)view.findViewById(R.id.icon_image_view);
        binder.attach(this, view, new ComponentFactory(23));
    }

    @Override
    public final void bind(final ClosedRange item) {
        final int viewType = this.viewType;
        final ImageView iconView = this.iconView;
        final TextView headerText = this.headerText;
        // Case 0 expects a ResourceHeaderItem and loads the icon from its resource id, and any
        // other viewType expects a DrawableHeaderItem. An item of the other class throws
        // ClassCastException.
        switch (viewType) {
            case 0: {
                final ResourceHeaderItem header = (ResourceHeaderItem) item;
                headerText.setText(header.text);
                iconView.setImageDrawable(iconView.getContext().getDrawable(header.iconId));
                return;
            }
            default: {
                final DrawableHeaderItem header = (DrawableHeaderItem) item;
                headerText.setText(header.title);
                // 0 is View.VISIBLE, so this branch always shows the icon, while the resource
                // branch leaves visibility as it is.
                iconView.setVisibility(0);
                iconView.setImageDrawable(header.icon);
                return;
            }
        }
    }

    public final int viewType;
    public final ImageView iconView;
    public final TextView headerText;

}
