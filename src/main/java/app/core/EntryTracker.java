package app.core;

import java.util.ArrayList;

/**
 * Keeps the holders whose work is under way in two lists; an EntryRemover takes a holder out of
 * its list when that work ends. How the work is started and ended is not known yet: subclasses
 * say it through release, isBusy and processNext.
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

    /** Records that the work of the item with this id succeeded; where it is recorded is not known yet. */
    public static void reportSuccess(long id) {
        throw new IllegalStateException("reportSuccess: record not known yet");
    }
}
