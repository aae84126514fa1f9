/*
 * Draws an area chart into a drawing scope: a cubic curve through fixed Palette points, a gradient
 * fill beneath it, marker dots at the first and last segment ends, numbered labels along the
 * bottom, and two label columns. Positions are given in a 359 by 271 unit space and scaled to the
 * scope size on each axis. The curve path is built first and then copied and closed down to the
 * baseline for the fill, so the line and the fill share one shape. Colors come partly from
 * constructor fields and partly from Palette.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PathRenderer implements Action {
    /**
     * Color of the last bottom label and of both labels in the second column.
     */
    public final long accentColor;
    public final long baseColor;
    public final String bottomLabel;
    public final TextStyle labelStyle;
    public final LabelFactory layout;
    /**
     * Used as the color of every bottom label except the last.
     */
    public final long spacing;
    public final TextStyle titleStyle;
    public final String topLabel;
    public final String titleLabel;
    public final String subtitleLabel;

    public PathRenderer(long baseColor, LabelFactory layout, TextStyle titleStyle, String titleLabel, String subtitleLabel, String topLabel, long accentColor,
                        String bottomLabel, TextStyle labelStyle, long spacing) {
        this.baseColor = baseColor;
        this.layout = layout;
        this.titleStyle = titleStyle;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.topLabel = topLabel;
        this.accentColor = accentColor;
        this.bottomLabel = bottomLabel;
        this.labelStyle = labelStyle;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object drawingScope) {
        DrawScope drawScope = (DrawScope) drawingScope;
        ArrayList labelPositions = Palette.labels;
        long colorA = Palette.colorA;
        // Points are packed as two float bit patterns in one long: x in the high half, y in the low half
        float scaleX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 359.0F;
        float scaleY = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / 271.0F;
        long startPoint = Palette.project(scaleX, scaleY, Palette.origin);
        List items = Palette.points;
        long firstEnd = Palette.project(scaleX, scaleY, ((CubicSegment) AppSummaries.first(items)).end);
        long lastEnd = Palette.project(scaleX, scaleY, ((CubicSegment) AppSummaries.last(items)).end);
        float baseline = 243.0F * scaleY;

        // The line of the chart
        PathHolder curve = PathFactory.create();
        int startX = (int) (startPoint >> 32);
        float startXValue = Float.intBitsToFloat(startX);
        float startYValue = Float.intBitsToFloat((int) (startPoint & 4294967295L));
        Path openPath = curve.path;
        openPath.moveTo(startXValue, startYValue);
        // Each segment's two control points and its end are projected, then appended as one cubic
        // that starts at the previous end.
        for (CubicSegment segment : (List<CubicSegment>) items) {
            long control1 = Palette.project(scaleX, scaleY, segment.control1);
            long control2 = Palette.project(scaleX, scaleY, segment.control2);
            long end = Palette.project(scaleX, scaleY, segment.end);
            openPath.cubicTo(Float.intBitsToFloat((int) (control1 >> 32)),
                    Float.intBitsToFloat((int) (control1 & 4294967295L)),
                    Float.intBitsToFloat((int) (control2 >> 32)),
                    Float.intBitsToFloat((int) (control2 & 4294967295L)),
                    Float.intBitsToFloat((int) (end >> 32)),
                    Float.intBitsToFloat((int) (end & 4294967295L)));
        }

        // Closing the line down to the baseline so the area below it can be filled
        PathHolder fillPath = PathFactory.create();
        Path closedPath = fillPath.path;
        // The fill path starts as a copy of the curve, drops straight down from the last end to
        // the baseline, runs back to the start x, and closes.
        PathHolder.append(fillPath, curve);
        int lastX = (int) (lastEnd >> 32);
        closedPath.lineTo(Float.intBitsToFloat(lastX), baseline);
        closedPath.lineTo(Float.intBitsToFloat(startX), baseline);
        closedPath.close();

        // The fill below the line
        Constants[] fillColors = new Constants[2];
        long fillColor = Palette.origin2;
        long fadedColor = Constants.withAlpha(fillColor, 0.42F);
        fillColors[0] = new Constants(fadedColor);
        long transparentColor = Constants.withAlpha(fillColor, 0.0F);
        fillColors[1] = new Constants(transparentColor);
        List fillColorList = ItemListFactory.listOf(fillColors);
        float lastY = Float.intBitsToFloat((int) (lastEnd & 4294967295L));
        // The fill gradient runs vertically at x 0, from the last end's height down to the
        // baseline, fading from 42% alpha to fully transparent.
        long fillGradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lastY) & 4294967295L;
        long fillGradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(baseline) & 4294967295L;
        DrawScope.drawPath$default(drawScope, fillPath, new GradientBrush(fillColorList, null, fillGradientStart, fillGradientEnd), 0.0F, null, 60);

        // The colored line on top of the fill
        Pair3[] lineStopPairs = new Pair3[3];
        Float firstStop = 0.0F;
        Constants firstStopColor = new Constants(colorA);
        lineStopPairs[0] = new Pair3(firstStop, firstStopColor);
        Float middleStop = 0.45F;
        long colorB = Palette.colorB;
        Constants middleStopColor = new Constants(colorB);
        lineStopPairs[1] = new Pair3(middleStop, middleStopColor);
        Float lastStop = 1.0F;
        long colorC = Palette.colorC;
        Constants lastStopColor = new Constants(colorC);
        lineStopPairs[2] = new Pair3(lastStop, lastStopColor);
        float lineStartX = Float.intBitsToFloat(startX);
        float lineEndX = Float.intBitsToFloat(lastX);
        Pair3[] stopPairsCopy = Arrays.copyOf(lineStopPairs, 3);
        // The line gradient runs horizontally from the curve's start x to its last end x, with y
        // fixed at 0.
        long lineGradientStart = (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        long lineGradientEnd = (long) Float.floatToRawIntBits(lineEndX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        // Colors and stop offsets are split out of the pairs into two parallel lists, so stop 0.45
        // lines up with colorB.
        int colorCount = stopPairsCopy.length;
        ArrayList lineColors = new ArrayList<>(colorCount);
        for (int i = 0; i < colorCount; i++) {
            Constants color = (Constants) stopPairsCopy[i].second;
            lineColors.add(color);
        }
        int stopCount = stopPairsCopy.length;
        ArrayList lineStops = new ArrayList<>(stopCount);
        for (int i = 0; i < stopCount; i++) {
            lineStops.add(Float.valueOf(((Number) stopPairsCopy[i].first).floatValue()));
        }
        // The 4 dp stroke is drawn over the area that was already filled.
        DrawScope.drawPath$default(drawScope, curve, new GradientBrush(lineColors, lineStops, lineGradientStart, lineGradientEnd), 0.0F,
                new Stroke(drawScope.dp(4.0F), 0.0F, 1, 0, 26), 52);

        // The first dot with data
        float firstDotRadius = drawScope.dp(7.0F);
        // A filled circle in baseColor is drawn first, then a colorA ring 3.5 dp wide with the
        // same radius goes over it.
        DrawScope.drawCircle$default(drawScope, baseColor, firstDotRadius, firstEnd, null, 120);
        DrawScope.drawCircle$default(drawScope, Palette.colorA, drawScope.dp(7.0F), firstEnd,
                new Stroke(drawScope.dp(3.5F), 0.0F, 0, 0, 30), 104);

        // The last dot with data and its outer ring
        long lastDotColor = Palette.colorC;
        // The 8 dp dot is surrounded by a 15 dp ring in the same color at 40% alpha.
        DrawScope.drawCircle$default(drawScope, lastDotColor, drawScope.dp(8.0F), lastEnd, null, 120);
        DrawScope.drawCircle$default(drawScope, Constants.withAlpha(lastDotColor, 0.4F), drawScope.dp(15.0F), lastEnd,
                new Stroke(drawScope.dp(2.3F), 0.0F, 0, 0, 30), 104);

        // Numbered labels along the bottom; the last one uses the accent color
        int size = labelPositions.size();
        int index = 0;
        int position = 0;
        LabelFactory labelLayout;
        long labelColor;
        // labelLayout and labelColor are reset on every pass, including the final pass that breaks
        // out, so after the loop labelColor holds accentColor for the second column.
        while (true) {
            labelLayout = this.layout;
            labelColor = this.accentColor;
            if (position >= size) {
                break;
            }
            Object labelPosition = labelPositions.get(position);
            position++;
            int nextIndex = index + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE into negative
            // values.
            if (index < 0) {
                ItemListFactory.throwIndexOverflow();
                throw null;
            }
            float xNorm = ((Number) labelPosition).floatValue();
            // The label text is the 1-based position, so the first entry reads 1.
            ThemeEventFlag label = LabelFactory.create$default(labelLayout,
                    new TextValue(String.valueOf(nextIndex)), labelStyle, 0L, 2044);
            long labelSize = label.size;
            // Every label except the one at the last index switches to the spacing color; the last
            // label keeps accentColor.
            if (index != ItemListFactory.lastIndex(labelPositions)) {
                labelColor = spacing;
            }
            // Each label is centered on its scaled x and sits flush with the scope's bottom edge,
            // so a label 40 wide at x 100 starts at 80.
            float labelX = xNorm * scaleX - (int) (labelSize >> 32) / 2.0F;
            float labelY = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L))
                    - (int) (labelSize & 4294967295L);
            ActivityLifecycleHelper.placeLabel(drawScope, label, labelColor,
                    (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 4294967295L);
            index = nextIndex;
        }

        // The first column of labels
        float barWidth = scaleX * 10.0F;
        // The first column is placed 10 units in from the right edge, for example at 698 in a
        // 718-wide scope with scale 2.
        int firstBarX = (int) (Float.intBitsToFloat((int) (drawScope.size() >> 32)) - barWidth);
        Constants titleColor = new Constants(colorA);
        Pair3 titlePair = new Pair3(titleLabel, titleColor);
        long colorF = Palette.colorF;
        Constants subtitleColor = new Constants(colorF);
        Pair3 subtitlePair = new Pair3(subtitleLabel, subtitleColor);
        Offset2 barOffset = new Offset2(barWidth, scaleY);
        TextStyle style = titleStyle;
        // The title pairs its text with colorA and the subtitle with colorF; the offset carries
        // the column width and the vertical scale.
        Palette.drawBar(drawScope, labelLayout, style, firstBarX, titlePair, subtitlePair, barOffset);

        // The second column of labels
        float secondBarX = scaleX * 351.0F;
        Constants topColor = new Constants(labelColor);
        Pair3 topPair = new Pair3(topLabel, topColor);
        Constants bottomColor = new Constants(labelColor);
        // This column sits at 351 units across, 2 units right of the first column's start, and
        // both of its labels take the accent color left by the loop.
        Palette.drawBar(drawScope, labelLayout, style, (int) secondBarX, topPair,
                new Pair3(bottomLabel, bottomColor), new Marker2(0, secondBarX));

        // Returns the shared UnitMarker instance once all drawing is done.
        return UnitMarker.INSTANCE;
    }
}
