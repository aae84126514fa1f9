package app.core;

/** The further key under which the category module files its category lookup. */
public interface LookupMarker {
}
