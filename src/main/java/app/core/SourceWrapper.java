/*
 * Wraps a SourceBase and holds slot and state fields for its owner. setPendingValue stores the
 * value and sets bit 31 of flags before it calls owner.resume with this wrapper, so the owner sees
 * both.
 */
package app.core;

public final class SourceWrapper extends SourceBase {

    public final SourceOwner owner;
    public PackSettings startSlot;
    public Object pendingValue;
    public int flags;
    public SlotRef endSlot;
    public PackSettings topSlot;
    public PackSettings bottomSlot;
    public Object sourceValue;
    public StateHolder sourceState;
    public PackSettings cachedSlot;

    public SourceWrapper(SourceOwner owner, SourceBase source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object setPendingValue(Object value) {
        pendingValue = value;
        flags |= 0x80000000;
        return owner.resume(null, null, null, null, this);
    }
}
