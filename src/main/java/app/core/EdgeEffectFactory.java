package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** The edge effects of the wallpaper collections list: the platform's own. */
public final class EdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
}
