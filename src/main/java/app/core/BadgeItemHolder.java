package app.core;

import android.view.View;

/** The view holder of an item that shows a badge. */
public interface BadgeItemHolder {
    View getBadge();
}
