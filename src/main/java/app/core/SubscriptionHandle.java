package app.core;

/**
 * A value held for others to read: a value a drawn layer's property is bound to, or, for search,
 * the query and the list of its code points (candidates) as last typed.
 */
public final class SubscriptionHandle {
    public Object value;
    public Object query;
    public Object candidates;
}
