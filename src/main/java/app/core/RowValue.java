package app.core;

import java.util.regex.Matcher;

/** One match of a pattern over a text row; cache keeps its fields once they are read. */
public final class RowValue {
    public final Matcher matcher;
    public RowFields cache;

    public RowValue(Matcher matcher) {
        this.matcher = matcher;
    }
}
