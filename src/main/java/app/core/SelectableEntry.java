package app.core;

/** A sheet row that stands for a value and can be selected; disabled rows take no clicks. */
public abstract class SelectableEntry extends SheetItem {
    public final Object value;
    public final boolean selected;
    public boolean enabled = true;

    protected SelectableEntry(int id, int layout, Object value, boolean selected) {
        super(id, layout);
        this.value = value;
        this.selected = selected;
    }
}
