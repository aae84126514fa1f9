package app.core;

/**
 * Hosts the privacy dialog for the source in holder: update composes it (SelectorFunction kind 0)
 * and leaves kind 1 as its restart block; answer takes the dialog's accept (0), settings (1) and
 * reject (2) buttons.
 */
public final class SelectorOwner {
    public final Holder holder;

    public SelectorOwner(Holder holder) {
        this.holder = holder;
    }

    public void update(int changed, Composer composer) {
        composer.startRestartGroup(0);
        new SelectorFunction(this).invoke(composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectorFunction(this, 1);
        }
    }

    public Object answer(int button) {
        throw new IllegalStateException("Privacy dialog answer " + button + " not known yet");
    }

    /** What the dialog is shown for; its slot index is the dialog's link id. */
    public static final class Holder {
        public final Source sourceValue;

        public Holder(Source sourceValue) {
            this.sourceValue = sourceValue;
        }
    }

    public static final class Source {
        public final int slotIndex;

        public Source(int slotIndex) {
            this.slotIndex = slotIndex;
        }
    }
}
