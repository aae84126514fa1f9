package app.core;

/** The key under which a view holder files its scroll tracks. */
public final class ViewKeyEntry {
    public static final ViewKeyEntry INSTANCE = new ViewKeyEntry();

    private ViewKeyEntry() {
    }
}
