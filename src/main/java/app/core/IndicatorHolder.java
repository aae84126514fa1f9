package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A view over a list that is selected while the list is scrolled away from its top. */
public final class IndicatorHolder {
    public final RecyclerView recycler;
    public View indicator;

    public IndicatorHolder(RecyclerView recycler, View indicator) {
        this.recycler = recycler;
        this.indicator = indicator;
    }
}
