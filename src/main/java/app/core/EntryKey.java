package app.core;

/** The key of an entry a ChildSourceHolder creates on first use. */
public interface EntryKey {
}
