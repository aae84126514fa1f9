package app.core;

import android.view.View;

/** Kind 1: gives the layer the current value of an animated alpha; a view layer takes it as its alpha. */
public final class AlphaLayerBlock implements LayerBlock {
    public final FloatProvider alpha;
    public final int kind;

    public AlphaLayerBlock(FloatProvider alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public void apply(Object layer) {
        if (layer instanceof View) {
            ((View) layer).setAlpha(alpha.getValue());
        }
    }
}
