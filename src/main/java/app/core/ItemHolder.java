package app.core;

import java.util.List;

/** Holds the launcher's items; see {@link ItemRepository}. */
public interface ItemHolder {
    List<? extends BaseItem> getItems();
}
