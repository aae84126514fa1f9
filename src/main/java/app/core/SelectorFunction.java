/*
 * Runs one of two actions, chosen by kind, which the constructor fixes: 0 for the one-argument
 * form and 1 for the two-argument form. Kind 0 keeps three SlotValueProvider objects for owner
 * among the composer's remembered values and passes them to PrivacyScreenKt.privacyDialog. Kind 1
 * forwards an adjusted time to owner.update. Both branches return UnitMarker.INSTANCE.
 */
package app.core;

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
    public final Object invoke(Object p1, Object p2) {
        int selector = kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        SelectorOwner owner = this.owner;
        switch (selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // composer.shouldExecute decides from the low two flag bits. When it returns false, the
                // whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int key = owner.holder.sourceValue.slotIndex;
                    boolean invalid = composer.changedInstance(owner);
                    Object bindState = composer.rememberedValue();
                    SubscriptionState emptyState = EmptySlot.INSTANCE;
                    // The provider is rebuilt when owner changed or the slot still holds
                    // EmptySlot.INSTANCE, and is reused otherwise. The same check is repeated for
                    // indices 1 and 2.
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 0);
                        composer.updateRememberedValue(bindState);
                    }
                    ValueProvider start = (ValueProvider) bindState;

                    invalid = composer.changedInstance(owner);
                    bindState = composer.rememberedValue();
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 1);
                        composer.updateRememberedValue(bindState);
                    }
                    ValueProvider end = (ValueProvider) bindState;

                    invalid = composer.changedInstance(owner);
                    bindState = composer.rememberedValue();
                    if (invalid || bindState == emptyState) {
                        bindState = new SlotValueProvider(owner, 2);
                        composer.updateRememberedValue(bindState);
                    }
                    ValueProvider bottom = (ValueProvider) bindState;

                    // The key is read fresh from owner's holder on every run and is not
                    // remembered.
                    PrivacyScreenKt.privacyDialog(null, key, start, end, bottom, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                owner.update(TimeUtil.adjust(1), composer);
                return unit;
            }
        }
    }
}
