package app.core;

/** An entry that a selection sheet lists and its click listener receives. */
public interface SelectionItem {
}
