/*
 * Callback run with a Boolean outcome for one holder tracked by an EntryTracker. On true it
 * reports the holder's item id. In either case it releases the holder from the tracker, asks the
 * tracker to process the next entry if it is not busy, and then removes the holder from the
 * primary list (selector 0) or the secondary list (any other selector). It always returns the
 * UnitMarker singleton.
 */
package app.core;

public final class EntryRemover implements Action {
    public final int selector;
    public final EntryTracker owner;
    public final RecyclerViewHolder holder;

    public EntryRemover(EntryTracker owner, RecyclerViewHolder holder, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object param) {
        UnitMarker output = UnitMarker.INSTANCE;
        RecyclerViewHolder entry = holder;
        EntryTracker owner = this.owner;
        // The argument must be a Boolean: a null throws on unboxing, and any other type throws at
        // the cast.
        boolean success = (Boolean) param;

        switch (selector) {
            case 0: {
                if (success) {
                    EntryTracker.reportSuccess(entry.getItemId());
                }
                owner.release(entry);

                if (!owner.isBusy()) {
                    owner.processNext();
                }

                // Removal comes after processNext, so the holder is still in its list while the
                // next entry starts.
                owner.primaryEntries.remove(entry);
                break;
            }
            default: {
                if (success) {
                    EntryTracker.reportSuccess(entry.getItemId());
                }
                owner.release(entry);

                if (!owner.isBusy()) {
                    owner.processNext();
                }

                owner.secondaryEntries.remove(entry);
                break;
            }
        }

        return output;
    }
}
