package app.core;

/** A source of home-screen feed items; bindItems rebuilds them for a package, or all when null. */
public interface Feed {
    void bindItems(ItemHolder2 holder, ItemBinder binder, boolean update);
}
