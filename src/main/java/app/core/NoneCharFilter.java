/*
 * One shared filter that rejects every character.
 */
package app.core;

/** Matches no character. */
public final class NoneCharFilter extends CharFilter {
    public static final NoneCharFilter INSTANCE = new NoneCharFilter();

    private NoneCharFilter() {
    }

    @Override
    public boolean matches(char c) {
        return false;
    }

    /**
     * Returns -1 for any sequence and start, since no position can match.
     */
    @Override
    public int indexIn(CharSequence sequence, int start) {
        return -1;
    }
}
