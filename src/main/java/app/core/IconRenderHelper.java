package app.core;

import app.core.LayerModifiers.Layer;

/** Places a measured child of an icon's layout (IconRenderer kind 1). */
public final class IconRenderHelper {
    private IconRenderHelper() {
    }

    /**
     * Places target within width by height at the anchor position (a Placement; any other puts it
     * at the top start), its horizontal bias mirrored for a right-to-left layout direction (1).
     */
    public static void render(MigrationMarker scope, ViewTarget target, Layer layer, int layoutDirection, int width, int height, Object position) {
        if (!(position instanceof Placement)) {
            target.place(0, 0);
            return;
        }
        Placement placement = (Placement) position;
        float horizontal = layoutDirection == 1 ? -placement.horizontalBias : placement.horizontalBias;
        target.place(Math.round((width - target.width) / 2f * (1 + horizontal)),
                Math.round((height - target.height) / 2f * (1 + placement.verticalBias)));
    }
}
