package app.core;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * Edge effects for the home list that redraw the scrollbar whenever the list is pulled past an
 * edge, so the scrollbar keeps up with the stretch.
 */
public final class ScrollbarEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final ScrollbarView scrollbarView;

    public ScrollbarEdgeEffectFactory(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        return new EdgeEffect(view.getContext()) {
            @Override
            public void onPull(float deltaDistance, float displacement) {
                super.onPull(deltaDistance, displacement);
                scrollbarView.invalidate();
            }

            @Override
            public void onRelease() {
                super.onRelease();
                scrollbarView.invalidate();
            }

            @Override
            public void onAbsorb(int velocity) {
                super.onAbsorb(velocity);
                scrollbarView.invalidate();
            }
        };
    }
}
