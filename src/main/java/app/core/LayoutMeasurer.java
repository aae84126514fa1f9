/*
 * Measures a single child under constraints that may be loosened on one axis. It then sizes itself
 * within the original constraints and hands placement to a PlacementBlock built from this policy
 * and the measured child.
 */
package app.core;

public final class LayoutMeasurer extends LayoutPolicy implements MeasurePolicyHolder {
    public int measureMode;
    public SuspendBlock scope;

    @Override
    public final KeyedStore measure(MeasureContext measure, MeasureTarget measurable, long j) {
        // measureMode 1 keeps the incoming minimum width and 2 keeps the minimum height. The other
        // minimum drops to 0 so the child may be smaller.
        int minWidth = measureMode != 1 ? 0 : ConstraintValues.minWidth(j);
        int minHeight = measureMode == 2 ? ConstraintValues.minHeight(j) : 0;
        ViewTarget placeable = measurable.measure(ConstraintBuilder.build(minWidth, ConstraintValues.maxWidth(j), minHeight, ConstraintValues.maxHeight(j)));
        // The child may report sizes outside the incoming bounds, so width and height are coerced
        // back into them. For example, 50 under min 80 becomes 80.
        int width = ErrorLogger.coerceIn(placeable.width, ConstraintValues.minWidth(j), ConstraintValues.maxWidth(j));
        int height = ErrorLogger.coerceIn(placeable.height, ConstraintValues.minHeight(j), ConstraintValues.maxHeight(j));
        PlacementBlock placementBlock = new PlacementBlock(this, width, placeable, height, measure);
        return measure.layout(width, height, EmptyMaps.EMPTY, placementBlock);
    }
}
