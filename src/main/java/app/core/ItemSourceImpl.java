package app.core;

import kotlin.jvm.functions.Function1;

/** A source of items that loads them for a query with the given loader. */
public final class ItemSourceImpl implements ItemSource {
    public final Object leadingItem;
    public final Function1<ItemQuery, Object> loader;

    public ItemSourceImpl(Object leadingItem, Function1<ItemQuery, Object> loader) {
        this.leadingItem = leadingItem;
        this.loader = loader;
    }

    @Override
    public Object getLeadingItem() {
        return this.leadingItem;
    }

    public Object load(ItemQuery query) {
        return this.loader.invoke(query);
    }
}
