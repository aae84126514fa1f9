package app.core;

/** Small checks on list items. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Whether the item has no title. */
    public static boolean isEmpty(BaseItem item) {
        return item.title.isEmpty();
    }
}
