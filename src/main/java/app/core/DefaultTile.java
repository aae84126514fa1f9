package app.core;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.text.TextStyleHolder;

/**
 * A row with an icon and a label, and an optional second line: the installed apps on the home
 * screen, and the default rows of popups and sheets. iconMarginDp is the gap between the icon
 * and the label.
 */
public class DefaultTile extends ActionState {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    // The variant TileFactory gives (2 to 4), or 0 for rows built with a clickable flag.
    public final int variant;
    public final int iconMarginDp;

    public DefaultTile(TileListener listener, View view, boolean clickable, int iconMarginDp) {
        this(listener, view, clickable, 0, iconMarginDp);
    }

    public DefaultTile(TileListener listener, View view, int variant, int iconMarginDp) {
        this(listener, view, true, variant, iconMarginDp);
    }

    private DefaultTile(TileListener listener, View view, boolean clickable, int variant, int iconMarginDp) {
        super(listener, view, clickable);
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.titleView = view.findViewById(R.id.header_text_view);
        this.subtitleView = view.findViewById(R.id.secondary_text_view);
        this.variant = variant;
        this.iconMarginDp = iconMarginDp;
        // The label is set in the font the user chose (the registry's text style).
        TextStyleHolder style = (TextStyleHolder) Koin.getInstance().getRootScope().get(ClassKeys.of(TextStyleSource.class), null, null);
        titleView.setTypeface(style.typefaceConfig.regular.typeface);
        if (iconView != null && iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconMarginDp, view.getResources().getDisplayMetrics()));
            ViewAnimationHelper.applyMargins(iconView, null, margin, null, 5);
        }
    }

    /** Shows a row's label, its second line (hidden when null) and its icon. */
    public final void bind(CharSequence title, CharSequence subtitle, Drawable icon) {
        titleView.setText(title);
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        }
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
        view.setContentDescription(title);
    }
}
