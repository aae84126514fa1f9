package app.core;

import java.util.List;

/**
 * Matches a query against the text from one start position, ignoring case: the query matches
 * when some prefix of the text from there is within tolerance edits (Levenshtein) of it.
 */
public final class FuzzyMatcher {
    private FuzzyMatcher() {
    }

    public static FuzzyMatch match(List queryPoints, List textPoints, int start, int tolerance) {
        int n = queryPoints.size();
        int m = textPoints.size() - start;
        if (m < 0) {
            return null;
        }
        int limit = Math.min(m, n + tolerance);
        int[] previous = new int[limit + 1];
        int[] current = new int[limit + 1];
        for (int j = 0; j <= limit; j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= n; i++) {
            current[0] = i;
            int q = fold(((CodePoint) queryPoints.get(i - 1)).value);
            for (int j = 1; j <= limit; j++) {
                int t = fold(((CodePoint) textPoints.get(start + j - 1)).value);
                int cost = q == t ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1),
                        previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        int best = Integer.MAX_VALUE;
        for (int j = 0; j <= limit; j++) {
            best = Math.min(best, previous[j]);
        }
        return best <= tolerance ? new FuzzyMatch(best, start) : null;
    }

    private static int fold(int codePoint) {
        return Character.toLowerCase(codePoint);
    }
}
