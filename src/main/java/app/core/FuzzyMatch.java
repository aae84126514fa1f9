package app.core;

/** A fuzzy match: the number of edits it took and the text position it starts at. */
public final class FuzzyMatch implements Comparable<FuzzyMatch> {
    public final int errors;
    public final int start;

    public FuzzyMatch(int errors, int start) {
        this.errors = errors;
        this.start = start;
    }

    /** Fewer edits first, then earlier starts. */
    @Override
    public final int compareTo(FuzzyMatch other) {
        if (errors != other.errors) {
            return Integer.compare(errors, other.errors);
        }
        return Integer.compare(start, other.start);
    }
}
