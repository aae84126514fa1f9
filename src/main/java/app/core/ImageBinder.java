/*
 * Fills a sheet's padded-image row when invoked with its root view. Each padding comes from its
 * dimension resource, or from the row's current padding when no resource is given. The same value
 * is applied to both sides of each axis. The image view's drawable is then whatever the provider
 * returns for the row's context.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * Fills the padded-image row of a sheet with the provider's image, padded horizontally and
 * vertically by the given dimensions; listener is kept for the image's owner.
 */
public final class ImageBinder implements SuspendBlock {
    public final Action provider;
    public final Integer horizontalPadding;
    public final Integer verticalPadding;
    public final Object listener;

    public ImageBinder(Action provider, Integer horizontalPadding, Integer verticalPadding, Object listener, int kind) {
        this.provider = provider;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        View root = (View) view;
        // A null resource keeps the current left padding, which setPadding then also uses as the
        // right padding; likewise top becomes bottom.
        int h = this.horizontalPadding != null ? root.getResources().getDimensionPixelSize(this.horizontalPadding) : root.getPaddingLeft();
        int v = this.verticalPadding != null ? root.getResources().getDimensionPixelSize(this.verticalPadding) : root.getPaddingTop();
        root.setPadding(h, v, h, v);
        ImageView image = root.findViewById(R.id.image_view);
        // A result from the provider that is not a Drawable fails here with a ClassCastException.
        image.setImageDrawable((Drawable) this.provider.invoke(root.getContext()));
        return kotlin.Unit.INSTANCE;
    }
}
