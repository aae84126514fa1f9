package app.core;

/** Builds the list entries of saved items. */
public final class EntryFactory {
    /** A shortcut row gets an entry whose dialogs show its label; any other source a plain entry. */
    public ListEntry create(SourceItem source) {
        String label = source instanceof IntSource ? ((IntSource) source).label
                : source instanceof ObjectSource ? ((ObjectSource) source).getLabel() : null;
        if (label != null) {
            return new ShortcutListEntry(source, null, null, null, java.util.Collections.emptyList(), label);
        }
        return new ListEntry(source, null, null, null, java.util.Collections.emptyList());
    }
}
