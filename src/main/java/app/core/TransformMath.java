package app.core;

import android.util.Size;
import android.view.View;

/** Fits content of a given size onto a target view. */
public final class TransformMath {
    private TransformMath() {
    }

    /**
     * The scale that fits content of imageSize, shown through a viewport of viewportSize, into
     * pivotView. The content is laid out centred on the same constraints as pivotView inside
     * sourceView and scales about its centre, so it needs no move unless the viewport is
     * narrower than the content.
     */
    public static TransformResult computeTransform(Size imageSize, Size viewportSize, View sourceView, View pivotView) {
        if (viewportSize.getWidth() == 0 || viewportSize.getHeight() == 0 || sourceView.getWidth() == 0) {
            return new TransformResult(1.0f, 0.0f, 0.0f);
        }
        float scale = Math.min(pivotView.getWidth() / (float) viewportSize.getWidth(),
                pivotView.getHeight() / (float) viewportSize.getHeight());
        float dx = (imageSize.getWidth() - viewportSize.getWidth()) * scale / 2.0f;
        float dy = (imageSize.getHeight() - viewportSize.getHeight()) * scale / 2.0f;
        return new TransformResult(scale, -dx, -dy);
    }
}
