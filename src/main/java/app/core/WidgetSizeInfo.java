package app.core;

/** How a placed widget may be sized: its cell height, least width and range of heights, in px. */
public final class WidgetSizeInfo {
    public final int cellHeight;
    public final int minResizeWidth;
    public final SizeRange heights;

    public WidgetSizeInfo(int cellHeight, int minResizeWidth, SizeRange heights) {
        this.cellHeight = cellHeight;
        this.minResizeWidth = minResizeWidth;
        this.heights = heights;
    }
}
