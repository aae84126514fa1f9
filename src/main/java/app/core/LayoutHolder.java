package app.core;

/** Holds the layout an icon is drawn in. */
public final class LayoutHolder {
    /** View.LAYOUT_DIRECTION_LTR (0) unless set. */
    public int layoutDirection;

    public int getLayoutDirection() {
        return this.layoutDirection;
    }
}
