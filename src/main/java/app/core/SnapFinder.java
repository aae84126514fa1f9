package app.core;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps a list to the item nearest its centre; ClickScrollView asks it for the snapped view. */
public class SnapFinder extends LinearSnapHelper {
}
