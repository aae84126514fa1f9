package app.core;

/** A list row that says how it is laid out. */
public interface ItemAction {
    LayoutSpec getLayout();
}
