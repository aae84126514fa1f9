package app.core;

/** One of the privacy dialog's buttons (0 accept, 1 settings, 2 reject), answered by its owner. */
public final class SlotValueProvider implements ValueProvider {
    public final SelectorOwner owner;
    public final int button;

    public SlotValueProvider(SelectorOwner owner, int button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public Object invoke() {
        return owner.answer(button);
    }
}
