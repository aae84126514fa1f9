package app.core;

import android.content.SharedPreferences;
import android.view.View;

/**
 * One row of a settings screen. Texts and icon are resource ids, 0 meaning none. A preference
 * belongs to at most one screen, which sets screen, position and preferences before bind().
 */
public class BasePreference {
    public final String key;
    public int title;
    public int summary;
    public int description;
    public int icon;
    public int order;
    public boolean enabled = true;
    public String dependency;
    public ClickHandler2 listener;
    public SharedPreferenceScreen screen;
    public int position;
    public boolean shouldPersist = true;
    public SharedPreferences preferences;

    public BasePreference(String key) {
        this.key = key;
    }

    /**
     * Called once the preference is attached to its screen. A plain preference has nothing more
     * to set up.
     */
    public void bind() {
    }

    /**
     * Layout put into the row's widget frame; 0 leaves the frame empty.
     */
    public int getWidgetLayout() {
        return 0;
    }

    public void onBindViewHolder(MapItemViewHolder holder) {
        if (holder.title != null) {
            if (this.title != 0) {
                holder.title.setText(this.title);
            } else {
                holder.title.setText(null);
            }
        }
        int subtitle = this.summary != 0 ? this.summary : this.description;
        if (holder.subtitle != null) {
            if (subtitle != 0) {
                holder.subtitle.setText(subtitle);
                holder.subtitle.setVisibility(View.VISIBLE);
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
        }
        if (holder.icon != null) {
            if (this.icon != 0) {
                holder.icon.setImageResource(this.icon);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        MapItemViewHolder.setEnabledRecursive(holder.itemView, this.enabled);
    }

    /**
     * A click goes to the listener, if there is one.
     */
    public void onClick(MapItemViewHolder holder) {
        ClickHandler2 listener = this.listener;
        if (listener != null) {
            listener.onClick(this, holder);
        }
    }
}
