/*
 * Supplies shared corner-shape presets and static helpers that each return shape.apply(...) with a
 * corner description. The FractionCorners and EdgeCorners constants are built once. Helpers either
 * reuse a constant or build AbsoluteCorners from fixed or caller-given radii. None keeps state, so
 * the helpers can be called in any order.
 */
package app.core;

public abstract class CornerShapes {

    /**
     * The first argument is a code kept as given. PERCENT_FULL, with code 2, is reused by
     * withPercentFraction when the fraction is exactly 1f.
     */
    public static final FractionCorners PERCENT_FULL = new FractionCorners(2, 1.0f);
    public static final FractionCorners ABSOLUTE_FULL = new FractionCorners(1, 1.0f);
    public static final FractionCorners PERCENT_THREE = new FractionCorners(3, 1.0f);
    /**
     * Each EdgeCorners pairs an outer code with an EdgeCornerSpec holding a second code and the
     * same edge: start and end use 1 and 2, top and bottom use 2 and 1, and cut uses 3 and 3.
     */
    public static final EdgeCorners roundedStart = new EdgeCorners(1,
            new EdgeCornerSpec(2, CorruptionResult.startEdge), CorruptionResult.startEdge);
    public static final EdgeCorners roundedEnd = new EdgeCorners(1,
            new EdgeCornerSpec(2, CorruptionResult.endEdge), CorruptionResult.endEdge);
    public static final EdgeCorners roundedTop = new EdgeCorners(2,
            new EdgeCornerSpec(1, CorruptionResult.topEdge), CorruptionResult.topEdge);
    public static final EdgeCorners roundedBottom = new EdgeCorners(2,
            new EdgeCornerSpec(1, CorruptionResult.bottomEdge), CorruptionResult.bottomEdge);
    public static final EdgeCorners cutStart = new EdgeCorners(3,
            new EdgeCornerSpec(3, CorruptionResult.cutStartEdge), CorruptionResult.cutStartEdge);
    public static final EdgeCorners cutEnd = new EdgeCorners(3,
            new EdgeCornerSpec(3, CorruptionResult.cutEndEdge), CorruptionResult.cutEndEdge);

    public static final FlowResult relativeCorners(float first, float second) {
        return new CornerPair(first, second);
    }

    public static final FlowResult absoluteCorners(float start, float end) {
        // Start and end are each passed twice. The fifth argument, labelled isRtl, is false here,
        // while toCircleStart and withAllRadius pass true.
        return new AbsoluteCorners(start, end, start, end, /* isRtl= */false);
    }

    public static FlowResult toCutStart(FlowResult shape) {
        CutEdge startCut = CorruptionResult.cutStartEdge;
        final EdgeCorners corners;
        // Uses the cutStart preset when Equality.isSame matches, then cutEnd for the end edge, and
        // otherwise a new EdgeCorners with codes 3 and 3.
        if (Equality.isSame(startCut, startCut)) {
            corners = cutStart;
        } else if (Equality.isSame(startCut, CorruptionResult.cutEndEdge)) {
            corners = cutEnd;
        } else {
            corners = new EdgeCorners(3, new EdgeCornerSpec(3, startCut), startCut);
        }
        return shape.apply(corners);
    }

    public static final FlowResult toSquareCorners(FlowResult shape) {
        return shape.apply(new AbsoluteCorners(0.0f, 0.0f, 10));
    }

    public static final FlowResult toCircleStart(FlowResult shape) {
        float flag = 48;
        return shape.apply(new AbsoluteCorners(flag, 28, flag, 28, true));
    }

    public static final FlowResult toRoundedCorners(FlowResult shape) {
        return shape.apply(new AbsoluteCorners(42, 42, 42, 42, false));
    }

    public static final FlowResult withAllRadius(FlowResult shape, float size) {
        return shape.apply(new AbsoluteCorners(size, size, size, size, true));
    }

    public static final FlowResult withPercentFraction(FlowResult shape, float fraction) {
        // Only exactly 1f reuses PERCENT_FULL. Any other value allocates a new FractionCorners
        // with code 2, including 0.5f and NaN, since NaN never equals 1f.
        return shape.apply(fraction == 1f ? CornerShapes.PERCENT_FULL : new FractionCorners(2, fraction));
    }

    public static final FlowResult withPercentRadius(FlowResult shape, float fraction) {
        // The fraction goes unchanged into the three-argument AbsoluteCorners, so 0.25f gives
        // AbsoluteCorners(0.25f, 0.25f, 5).
        return shape.apply(new AbsoluteCorners(fraction, fraction, 5));
    }

    public static FlowResult withTopRadius(FlowResult shape, float top) {
        return shape.apply(new AbsoluteCorners(top, Float.NaN, 5));
    }

    public static FlowResult toBottomCorners(FlowResult shape) {
        VerticalEdge value2 = CorruptionResult.bottomEdge;
        final EdgeCorners corners;
        // Both matching branches pick roundedBottom. Only an edge matching neither builds a new
        // EdgeCorners with codes 2 and 1.
        if (Equality.isSame(value2, value2)) {
            corners = roundedBottom;
        } else if (Equality.isSame(value2, CorruptionResult.bottomEdge)) {
            corners = roundedBottom;
        } else {
            corners = new EdgeCorners(2, new EdgeCornerSpec(1, value2), value2);
        }
        return shape.apply(corners);
    }

    public static FlowResult toStartCorner(FlowResult shape) {
        HorizontalEdge value2 = CorruptionResult.startEdge;
        final EdgeCorners corners;
        if (Equality.isSame(value2, value2)) {
            corners = roundedStart;
        } else if (Equality.isSame(value2, CorruptionResult.endEdge)) {
            corners = roundedEnd;
        } else {
            corners = new EdgeCorners(1, new EdgeCornerSpec(2, value2), value2);
        }
        return shape.apply(corners);
    }
}
