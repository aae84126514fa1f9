package app.core;

import java.util.regex.Pattern;

/**
 * ISO-8601 periods such as "P1Y2M", "P7D" or "-P1W": group 1 the sign, 2 years, 3 months, 4
 * weeks, 5 days.
 */
public final class PeriodPattern {
    public static final Pattern pattern = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);

    private PeriodPattern() {
    }

    /** The number in text[start, end) times sign, or 0 when the group did not take part. */
    public static int parseGroup(int start, int end, int sign, String text) {
        if (start < 0 || end < 0) {
            return 0;
        }
        return Math.multiplyExact(Integer.parseInt(text.substring(start, end)), sign);
    }
}
