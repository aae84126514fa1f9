package app.core;

import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import dralalio.launcher.R;

/**
 * A row with a label and a switch; a tap on the row flips the switch through the row's item.
 * Rows in a dialog sheet use the theme's text colour instead of the one for the wallpaper.
 */
public final class ToggleTile extends DefaultTile implements SwitchHolder {
    public final CompoundButton switchView;
    public final boolean inSheet;

    public ToggleTile(TileListener listener, ViewGroup parent, boolean inSheet) {
        super(listener, ViewAnimationHelper.inflate(R.layout.home_tile_toggle, parent), true, 20);
        this.switchView = view.findViewById(R.id.toggle_switch);
        this.inSheet = inSheet;
        if (inSheet) {
            TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            titleView.setTextColor(attrs.getColorStateList(0));
            attrs.recycle();
        }
    }

    @Override
    public CompoundButton getSwitchView() {
        return switchView;
    }
}
