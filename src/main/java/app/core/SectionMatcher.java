package app.core;

import java.util.ArrayList;
import java.util.List;

/** Picks the sections of one key. */
public final class SectionMatcher {
    private SectionMatcher() {
    }

    /**
     * The pairs (a SectionNode and its state, or null) of sections whose node has key, in order;
     * null when there are no sections.
     */
    public static ArrayList match(List sections, Object key) {
        if (sections == null) {
            return null;
        }
        ArrayList matches = new ArrayList();
        for (Object item : sections) {
            ValuePair pair = (ValuePair) item;
            if (BooleanUtils.isEqual(((SectionNode) pair.first).key, key)) {
                matches.add(pair);
            }
        }
        return matches;
    }
}
