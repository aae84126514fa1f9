package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the separators for a SheetDragHelper of kind 3. Kind 29 splits at each character the
 * filter matches.
 */
public final class SplitStrategy {
    public final int kind;
    public final CharFilter separator;

    public SplitStrategy(int kind, CharFilter separator) {
        this.kind = kind;
        this.separator = separator;
    }

    /**
     * The parts of sequence: the splitter's callback trims each part, posted drops empty parts
     * and position caps the number of parts, the last one taking the rest of the sequence.
     */
    public Iterator iterator(SheetDragHelper splitter, CharSequence sequence) {
        boolean omitEmpty = splitter.posted;
        CharFilter trimmer = (CharFilter) splitter.callback;
        int limit = splitter.position;
        int length = sequence.length();
        List<String> parts = new ArrayList<>();
        int offset = 0;
        while (offset != -1) {
            int start = offset;
            int end;
            int found = this.separator.indexIn(sequence, offset);
            if (found == -1) {
                end = length;
                offset = -1;
            } else {
                end = found;
                offset = found + 1;
            }
            while (start < end && trimmer.matches(sequence.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                end--;
            }
            if (omitEmpty && start == end) {
                continue;
            }
            if (limit == 1) {
                end = length;
                offset = -1;
                while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            parts.add(sequence.subSequence(start, end).toString());
        }
        return parts.iterator();
    }
}
