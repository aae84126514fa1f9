package app.core;

/** A row of the at-a-glance styles list: a style, a loading token or an error. */
public interface ListItem {
}
