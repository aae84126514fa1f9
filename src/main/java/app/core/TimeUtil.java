package app.core;

/** Small checks on list items. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Whether the item has no title. */
    public static boolean isEmpty(BaseItem item) {
        return item.title.isEmpty();
    }

    /**
     * The changed flags a composable hands on to itself when it runs again: each parameter's
     * three-bit slot keeps whether it was known the same or different; bit 0 (force) stays.
     */
    public static int adjust(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /**
     * Where the query's code points (ScriptRanges) stand in text with at most tolerance of them
     * different, ignoring case: the first such index in the name field, or null.
     */
    public static MatchPosition findMatch$default(java.util.List query, String text, int tolerance) {
        if (text == null || query.isEmpty()) {
            return null;
        }
        int[] points = text.codePoints().toArray();
        for (int start = 0; start + query.size() <= points.length; start++) {
            int misses = 0;
            for (int i = 0; i < query.size() && misses <= tolerance; i++) {
                int wanted = ((ScriptRange) query.get(i)).codePoint;
                if (Character.toLowerCase(wanted) != Character.toLowerCase(points[start + i])) {
                    misses++;
                }
            }
            if (misses <= tolerance) {
                return new MatchPosition(0, text.offsetByCodePoints(0, start));
            }
        }
        return null;
    }
}
