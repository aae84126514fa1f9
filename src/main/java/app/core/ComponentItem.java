package app.core;

/** An ItemKey made from its parts: the sub id (a row id) and the type. */
public final class ComponentItem extends ItemKey {
    public ComponentItem(int subId, int type) {
        super(subId, type);
    }
}
