package app.core;

/** A cubic curve segment: two control points and its end, packed offsets (x high, y low). */
public final class CubicSegment {
    public final long control1;
    public final long control2;
    public final long end;

    public CubicSegment(long control1, long control2, long end) {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }
}
