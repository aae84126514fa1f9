/*
 * Recycler view holder that looks up an item layout's icon frame, icon, title, summary, badge and
 * widget frame once, then colors them from the theme. The constructor resolves an accent color
 * list from theme attributes, falling back to a fixed color when none is found. It applies that
 * color to the title only for view types -2 and -3, and to the badge's text and background
 * whenever a badge exists. The static setEnabledRecursive toggles the enabled state across a whole
 * view subtree.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class MapItemViewHolder extends RecyclerViewHolder {
    public final TextView badge;
    public final ViewGroup widgetFrame;
    public final View widgetChild;
    public final View iconFrame;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public MapItemViewHolder(View itemView, int type) {
        super(itemView);

        View iconContainer = itemView.findViewById(R.id.map_icon_frame);

        this.iconFrame = iconContainer;
        View ic = itemView.findViewById(android.R.id.icon);

        this.icon = (ImageView) ic;
        View t = itemView.findViewById(android.R.id.title);

        this.title = (TextView) t;
        this.subtitle = (TextView) itemView.findViewById(android.R.id.summary);
        this.badge = (TextView) itemView.findViewById(R.id.map_badge);

        View widget = itemView.findViewById(R.id.map_widget_frame);
        this.widgetFrame = (ViewGroup) widget;

        ViewGroup wf = this.widgetFrame;
        // Only the frame's first child is kept. It is null when the layout has no widget frame, or
        // when the frame is empty, because getChildAt returns null for an out-of-range index.
        this.widgetChild = wf != null ? wf.getChildAt(0) : null;

        Context ctx = itemView.getContext();
        TypedArray attributes = ctx.getTheme()
                .obtainStyledAttributes(new int[] {R.attr.mapAccentTextColor, R.attr.colorAccent});

        ColorStateList textColor;
        // getIndexCount counts only the requested attributes that the theme defines, and
        // getIndex(0) gives the first of those. If mapAccentTextColor is missing but colorAccent
        // is set, colorAccent's color is used; if neither is set, textColor stays null.
        if (attributes.getIndexCount() > 0) {
            int attrIndex = attributes.getIndex(0);

            textColor = attributes.getColorStateList(attrIndex);
        } else {
            textColor = null;
        }

        // recycle hands the TypedArray back to the framework, so it must come after the last read
        // from attributes.
        attributes.recycle();

        if (textColor == null) {
            // Opaque black when the theme defines no accent color
            textColor = ColorStateList.valueOf(0xFF000000);

        }

        ColorStateList csl = textColor;

        // Other view types keep the title color from their layout.
        if (type == -2 || type == -3) {
            this.title.setTextColor(csl);

        }

        TextView b = this.badge;
        // The badge is optional in the layout, so tinting is skipped when it is absent.
        if (b != null) {
            b.setTextColor(csl);

            b.setBackgroundTintList(csl);

            // SRC_ATOP draws the tint only over the background's opaque pixels, so the background
            // keeps its shape.
            b.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);

        }
    }

    /**
     * Recursion depth equals the depth of the view tree below view.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);

        boolean v = view instanceof ViewGroup;

        if (v) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            // Children are visited from last to first, and each child's whole subtree is handled
            // before the next sibling.
            for (int i = childCount - 1; i > -1; i--) {
                View child = group.getChildAt(i);
                setEnabledRecursive(child, enabled);

            }
        }
    }
}
