package app.core;

/** A row that expands or collapses its section; a click tells the section's listener. */
public final class ExpandableRow {
    public final Section section;

    public ExpandableRow(Section section) {
        this.section = section;
    }

    public static final class Section {
        public final Listener listener;

        public Section(Listener listener) {
            this.listener = listener;
        }
    }

    public interface Listener {
        void onToggle();
    }
}
