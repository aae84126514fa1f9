package app.core;

import android.view.GestureDetector;

/** The gesture listener of a SheetDragHelper of kind 1; it keeps the helper it serves. */
public final class GestureForwarder extends GestureDetector.SimpleOnGestureListener {
    public final SheetDragHelper helper;

    public GestureForwarder(SheetDragHelper helper) {
        this.helper = helper;
    }
}
