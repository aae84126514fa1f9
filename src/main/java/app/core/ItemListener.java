/*
 * Callback contract notified when a ListItem is added or removed.
 */
package app.core;

public interface ItemListener {

    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);

}
