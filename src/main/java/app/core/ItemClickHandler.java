package app.core;

/** Handles a click on an item's view; true when the click was used. */
public interface ItemClickHandler {
    boolean handleView(ItemHost host, BadgeItemHolder holder);
}
