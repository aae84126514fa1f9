package app.core;

/**
 * One entry of the font picker. The entries other than a font file (FontHistoryOption) are the
 * nested kinds; the picker's click listener (SelectionHandler) acts on each.
 */
public abstract class FontOption implements SelectionItem, SettingsScope {

    /** A counted entry; kind 3 resets the picker's state, the others switch to the entry. */
    public static final class CounterItem extends FontOption {
        public final int kind;

        public CounterItem(int kind) {
            this.kind = kind;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CounterItem && ((CounterItem) other).kind == kind;
        }

        @Override
        public int hashCode() {
            return kind;
        }
    }

    /** The scope a picked entry switches to or is launched in. */
    public static class ScopeRef extends FontOption {
    }

    public static final class LaunchItem extends FontOption {
    }

    public static final class RefreshItem extends FontOption {
    }

    public static final class DialogItem extends FontOption {
    }

    public static final class ClearItem extends FontOption {
    }

    public static final class ProgressItem extends FontOption {
    }

    public static final class CloseItem extends FontOption {
    }
}
