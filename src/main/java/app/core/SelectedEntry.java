package app.core;

/** The row the batched list has open. */
public final class SelectedEntry {
    public final Row row;

    public SelectedEntry(Row row) {
        this.row = row;
    }

    /** A row of the batched list and its notification. */
    public static final class Row {
        public final NotificationItem item;

        public Row(NotificationItem item) {
            this.item = item;
        }
    }
}
