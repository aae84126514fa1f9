package app.core;

import android.graphics.Rect;
import android.os.Bundle;

/** Receives the accessibility description of a launcher item. */
public interface AccessibilityNodeTarget {
    void populate(ItemHolder2 holder, Object extra, Rect rect, Bundle bounds);
}
