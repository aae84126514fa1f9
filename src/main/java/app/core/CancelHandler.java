package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a wait on a sheet dialog is cancelled: kind 13 drops the entry from showQueue, 14 from hideQueue. */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final BaseSheetDialog dialog;
    public final QueueEntry entry;

    public CancelHandler(int kind, BaseSheetDialog dialog, QueueEntry entry) {
        this.kind = kind;
        this.dialog = dialog;
        this.entry = entry;
    }

    @Override
    public Unit invoke(Throwable cause) {
        (kind == 13 ? dialog.showQueue : dialog.hideQueue).unregister(entry);
        return Unit.INSTANCE;
    }
}
