package app.core;

/** One panel of a dialog's menus: the position it sits at and the root menu it shows. */
public final class Slot {
    public final int position;
    public Object menu;

    public Slot(int position) {
        this.position = position;
    }
}
