/*
 * View holder for a loading row that inflates the loading item layout into the given parent and
 * keeps a reference to its animation view.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.ui.LoadingAnimationView;

public final class LoadingViewHolder extends ActionState {
    public final LoadingAnimationView loadingView;

    public LoadingViewHolder(ViewGroup viewGroup) {
        this(ViewAnimationHelper.inflate(R.layout.at_a_glance_styles_loading_item, viewGroup));
    }

    private LoadingViewHolder(View view) {
        super(ViewHolderType.LOADING, view, false);
        // The cast fails if the layout's view with that id is not a LoadingAnimationView.
        this.loadingView = (LoadingAnimationView) view.findViewById(R.id.loading_animation_view);
    }
}
