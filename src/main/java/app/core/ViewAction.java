package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A row that stands for an item and acts when tapped (onClick). The adapter loads its icon, from
 * options, when bit 4 of iconFlags is set; the icon itself comes from getIcon.
 */
public abstract class ViewAction extends LaunchArgs {
    public final Object item;
    public final ItemCategory category;
    /** What the icon is loaded from; the item itself unless a subclass says otherwise. */
    public Object options;

    public ViewAction(int type, Object item, long id, ItemCategory category) {
        super(type, id);
        this.item = item;
        this.category = category;
        this.options = item;
        this.primary = item;
    }

    /** Kept for callers that pass an options mask, which this constructor does not need. */
    public ViewAction(int type, Object item, long id, ItemCategory category, int mask) {
        this(type, item, id, category);
    }

    /** The section the row is listed under. */
    public ItemCategory getTarget() {
        return category;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Shows the row's state in the holder. */
    public void applyState(ActionState holder) {
        boolean enabled = isEnabled();
        holder.view.setEnabled(enabled);
        holder.view.setAlpha(enabled ? 1f : 0.5f);
    }

    public void onClick(ActionEvent event, ActionState holder, View view) {}

    /** The row's icon, loaded off the main thread; null shows none. */
    public Drawable getIcon(Context context) {
        return options instanceof Drawable ? (Drawable) options : null;
    }

    @Override
    public void bind(ActionState holder) {
        applyState(holder);
    }

    @Override
    public void onAction(ActionEvent event, ActionState holder, View view) {
        if (isEnabled()) {
            onClick(event, holder, view);
        }
    }
}
