package app.core;

/**
 * kind selects the behavior: 0 emits privacy content from three slot-cached providers, and 1
 * forwards to owner.update.
 */
public final class SelectorFunction implements SuspendBlock {
    public final int kind;

    public final SelectorOwner owner;

    public SelectorFunction(SelectorOwner owner) {
        kind = 0;
        this.owner = owner;
    }

    // The second argument only selects this variant; its value is not used.
    public SelectorFunction(SelectorOwner owner, int variant) {
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int selector = kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        SelectorOwner owner = this.owner;
        switch (selector) {
            case 0: {
                SlotComposer composer = (SlotComposer) p1;
                int flags = (Integer) p2;
                // composer.changed decides from the low two flag bits. When it returns false, the
                // whole group is skipped.
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    int key = owner.holder.sourceValue.slotIndex;
                    boolean invalid = composer.isStale(owner);
                    Object bindState = composer.nextSlot();
                    SubscriptionState emptyState = EmptySlot.INSTANCE;
                    // A provider is rebuilt when the owner is stale or the slot is empty, then
                    // stored back for reuse. The three slots must keep this order, indexes 0, 1,
                    // 2.
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 0);
                        composer.updateSlot(bindState);
                    }
                    ValueProvider start = (ValueProvider) bindState;

                    invalid = composer.isStale(owner);
                    bindState = composer.nextSlot();
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 1);
                        composer.updateSlot(bindState);
                    }
                    ValueProvider end = (ValueProvider) bindState;

                    invalid = composer.isStale(owner);
                    bindState = composer.nextSlot();
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 2);
                        composer.updateSlot(bindState);
                    }
                    ValueProvider bottom = (ValueProvider) bindState;

                    PrivacyScreenKt.applyPrivacy(null, key, start, end, bottom, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                SlotComposer composer = (SlotComposer) p1;
                ((Integer) p2).getClass();
                owner.update(TimeUtil.levelOf(1), composer);
                return unit;
            }
        }
    }
}
