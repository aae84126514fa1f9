package app.core;

/** Decides for each character whether it matches. */
public abstract class CharFilter {
    public abstract boolean matches(char c);

    /** The index of the first matching character at or after start, or -1. */
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
