package app.core;

import app.core.LayerModifiers.Layer;

/** Places a measured child of an icon's layout (IconRenderer kind 1). */
public final class IconRenderHelper {
    private IconRenderHelper() {
    }

    /** Placing target in layer at the anchor position for the layout direction; not known yet. */
    public static void render(MigrationMarker scope, ViewTarget target, Layer layer, int layoutDirection, int width, int height, Object position) {
        throw new IllegalStateException("IconRenderHelper.render not known yet");
    }
}
