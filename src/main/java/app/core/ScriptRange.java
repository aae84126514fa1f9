package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * One code point of a search query. SCRIPT_BLOCKS holds the Unicode blocks whose queries get the
 * tolerant match; the launcher names none, so every query takes the plain match.
 */
public final class ScriptRange {
    public static final Set<Character.UnicodeBlock> SCRIPT_BLOCKS = Collections.emptySet();

    public final int codePoint;

    public ScriptRange(int codePoint) {
        this.codePoint = codePoint;
    }
}
