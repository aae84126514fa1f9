package app.core;

/**
 * Places a wrapped child in a node of width by height where the node's alignment (its scope,
 * given the free room packed as width << 32 | height, and the measure context) says: the offset
 * comes back packed as x << 32 | y.
 */
public final class PlacementBlock implements Action {
    public final LayoutMeasurer node;
    public final int width;
    public final ViewTarget child;
    public final int height;
    public final MeasureContext context;

    public PlacementBlock(LayoutMeasurer node, int width, ViewTarget child, int height, MeasureContext context) {
        this.node = node;
        this.width = width;
        this.child = child;
        this.height = height;
        this.context = context;
    }

    @Override
    public Object invoke(Object placementScope) {
        long room = ((long) (width - child.width) << 32) | ((height - child.height) & 0xFFFFFFFFL);
        long offset = (Long) node.scope.invoke(room, context);
        child.place((int) (offset >> 32), (int) offset);
        return UnitMarker.INSTANCE;
    }
}
