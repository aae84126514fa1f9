package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A drawn layer: the drawable it belongs to, its model, the matrix its bounds were last mapped by
 * (shadowMatrix) and its animated properties.
 */
public abstract class LayerBase {
    public final LayerHost host;
    public final ShadowSpec model;
    public final Matrix shadowMatrix = new Matrix();
    public final Properties properties = new Properties();

    public LayerBase(LayerHost host, ShadowSpec model) {
        this.host = host;
        this.model = model;
    }

    /** Empties rect and keeps the parent matrix for the bounds a subclass maps. */
    public void getBounds(RectF rect, Matrix parentMatrix, boolean isTightestBounds) {
        rect.set(0, 0, 0, 0);
        shadowMatrix.set(parentMatrix);
    }

    public abstract void drawShadow(Canvas canvas, Matrix matrix, int alpha, ShadowParams shadow);

    /** Binds the property tag to the value state holds (unbinds it for null); the drawable draws again. */
    public void applyProperty(SubscriptionHandle state, Object tag) {
        host.invalidateSelf();
    }

    /** The layer's animated properties: its opacity in percent, or null for fully opaque. */
    public static final class Properties {
        public AnimatedValue alphaCue;
    }
}
