package app.core;

/** A minimum width and height (dp) the node keeps when nothing else bounds it; NaN for none. */
public final class CornerPair implements SizeModifier {
    public final float first;
    public final float second;

    public CornerPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerPair && Float.compare(((CornerPair) other).first, first) == 0
                && Float.compare(((CornerPair) other).second, second) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(first) * 31 + Float.hashCode(second);
    }
}
