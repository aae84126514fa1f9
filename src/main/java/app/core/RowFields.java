package app.core;

import java.util.AbstractList;

/**
 * The groups of a {@link RowValue} as a list: index 0 is the whole match, then each group; a
 * group that took part in no match reads as "".
 */
public final class RowFields extends AbstractList<String> {
    public final int kind;
    public final RowValue match;

    public RowFields(int kind, RowValue match) {
        this.kind = kind;
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = this.match.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return this.match.matcher.groupCount() + 1;
    }
}
