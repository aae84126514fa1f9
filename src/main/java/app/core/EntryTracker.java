package app.core;

import java.util.ArrayList;

/**
 * Keeps the holders whose work is under way in two lists; an EntryRemover takes a holder out of
 * its list when that work ends. Subclasses say how the work is started and ended through
 * release, isBusy and processNext.
 */
public abstract class EntryTracker {
    public final ArrayList<RecyclerViewHolder> primaryEntries = new ArrayList<>();
    public final ArrayList<RecyclerViewHolder> secondaryEntries = new ArrayList<>();

    /** Tells that the holder's work has ended. */
    public abstract void release(RecyclerViewHolder holder);

    /** Whether work is still under way. */
    public abstract boolean isBusy();

    /** Starts the next waiting work. */
    public abstract void processNext();

    /** Tells that the work of the item with this id succeeded; nothing keeps or reads such a record, so it ends there. */
    public static void reportSuccess(long id) {
    }
}
