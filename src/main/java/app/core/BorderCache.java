/*
 * Groups four nullable drawing references (a bitmap, a canvas, scroll metrics and a path) into one
 * mutable value object whose equality and hash cover all four fields.
 */
package app.core;

public final class BorderCache {
    public BitmapHandle imageBitmap = null;
    public CanvasHandle canvas = null;
    public ScrollMetrics canvasDrawScope = null;
    public PathHolder borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when every field pair matches under BooleanUtils.areEqual,
        // checking the same fields in the same order that hashCode combines them.
        return BooleanUtils.areEqual(this.imageBitmap, borderCache.imageBitmap) && BooleanUtils.areEqual(this.canvas, borderCache.canvas) && BooleanUtils.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && BooleanUtils.areEqual(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        BitmapHandle bitmapHandle = this.imageBitmap;
        // Each null field contributes 0 before the running total is multiplied by 31, so an
        // all-null cache hashes to 0; changing any public field changes the hash.
        int hashCode = (bitmapHandle == null ? 0 : bitmapHandle.hashCode()) * 31;
        CanvasHandle canvasHandle = this.canvas;
        int hashCode2 = (hashCode + (canvasHandle == null ? 0 : canvasHandle.hashCode())) * 31;
        ScrollMetrics scrollMetrics = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (scrollMetrics == null ? 0 : scrollMetrics.hashCode())) * 31;
        PathHolder pathHolder = this.borderPath;
        return hashCode3 + (pathHolder != null ? pathHolder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
