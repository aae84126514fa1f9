package app.core;

/** Kind 1: keeps the text typed for the survey's OTHER answer in the holder. */
public final class OtherInputWatcher implements Action {
    public final PackSettings holder;
    public final int kind;

    public OtherInputWatcher(PackSettings holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        holder.value = text;
        return UnitMarker.INSTANCE;
    }
}
