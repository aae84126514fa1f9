package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A button row of the calendar dialog: icon, text, optional second line; a click runs its action. */
public final class ButtonTileHolder extends TileViewHolder {
    public final TileAdapter adapter;
    public final ImageView iconView;
    public final TextView textView;
    public final TextView secondaryView;
    public ButtonTile tile;

    /** Whether this is a sheet's primary button; true for calendar rows. */
    public final boolean primary;

    public ButtonTileHolder(TileAdapter adapter, View view) {
        this(adapter, view, true);
    }

    /** A sheet's primary or secondary button (the sheet's adapter is kept by the base). */
    public ButtonTileHolder(Object adapter, View view, boolean primary) {
        super(adapter, view);
        this.primary = primary;
        this.adapter = adapter instanceof TileAdapter ? (TileAdapter) adapter : null;
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.textView = view.findViewById(R.id.header_text_view);
        this.secondaryView = view.findViewById(R.id.secondary_text_view);
        view.setOnClickListener(v -> {
            if (tile != null) {
                tile.action.invoke(v);
            } else if (item instanceof SheetButtonTile) {
                ((SheetTileAdapter) ButtonTileHolder.super.adapter).getListener().invoke(item);
            }
        });
    }

    /** A sheet's button shows its label. */
    @Override
    public void bind(SheetItem item) {
        super.bind(item);
        textView.setText(((SheetButtonTile) item).label);
    }

    @Override
    public void bind(CalendarItem item) {
        this.tile = (ButtonTile) item;
        iconView.setImageResource(tile.iconRes);
        textView.setText(tile.textRes);
        secondaryView.setText(tile.secondaryText);
        secondaryView.setVisibility(tile.secondaryText != null ? View.VISIBLE : View.GONE);
    }
}
