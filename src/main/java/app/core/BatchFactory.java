package app.core;

/** Builds stored shortcut rows from live shortcuts, and swaps rows in the batch it builds; subclasses say how. */
public abstract class BatchFactory {
    public abstract IntSource create(PackageRecord record);

    public abstract void replace(IntSource old, IntSource replacement);

    /** A row for the record; mask marks the arguments left at their defaults. */
    public static IntSource createItem(BatchFactory factory, PackageRecord record, int mask) {
        return factory.create(record);
    }
}
