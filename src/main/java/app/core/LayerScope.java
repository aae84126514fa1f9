package app.core;

import android.view.View;

/** Sets how a view's layer is drawn: its alpha and vertical offset; metrics gives the density. */
public final class LayerScope {
    public final View view;
    public final Metrics metrics;

    public LayerScope(View view) {
        this.view = view;
        this.metrics = new Metrics(view.getResources().getDisplayMetrics().density);
    }

    public final void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public final void setTranslationY(float translationY) {
        view.setTranslationY(translationY);
    }

    /** The display's density, pixels per dp. */
    public static final class Metrics {
        private final float density;

        public Metrics(float density) {
            this.density = density;
        }

        public final float density() {
            return density;
        }
    }
}
