package app.core;

/** Reads decimal numbers out of path data. */
public final class NumberScanner {
    private NumberScanner() {
    }

    /**
     * Reads one number (sign, digits, one point, exponent) of str from start, stopping before end.
     * The result packs the index after the number into the high 32 bits and the float's bits into
     * the low 32; when no number starts at start, the index is start and the float NaN.
     */
    public static long scanNumber(int start, String str, int end) {
        int i = start;
        if (i < end && (str.charAt(i) == '-' || str.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean point = false;
        while (i < end) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !point) {
                point = true;
            } else {
                break;
            }
            i++;
        }
        if (!digits) {
            return ((long) start << 32) | (Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);
        }
        if (i < end && (str.charAt(i) == 'e' || str.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (str.charAt(j) == '-' || str.charAt(j) == '+')) {
                j++;
            }
            int k = j;
            while (k < end && str.charAt(k) >= '0' && str.charAt(k) <= '9') {
                k++;
            }
            if (k > j) {
                i = k;
            }
        }
        float value = Float.parseFloat(str.substring(start, i));
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
