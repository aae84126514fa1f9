package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * Row holding one icon image; loadJob is the icon load still running for it, if any.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public Job loadJob;

    public IconViewHolder(View itemView) {
        super(itemView);
        this.iconView = itemView.findViewById(R.id.icon);
    }

    /** The tree adapter reads the icon view under this name. */
    public ImageView getImageView() {
        return iconView;
    }
}
