package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a wallpaper preview row; root is its view. */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final View root;

    public PreviewViewHolder(View root) {
        super(root);
        this.root = root;
    }
}
