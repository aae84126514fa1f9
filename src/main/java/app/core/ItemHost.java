package app.core;

/** What shows the items whose views are clicked. */
public interface ItemHost {
}
