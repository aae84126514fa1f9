package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds a slider tile of a sheet (layout dialog_sheet_tile_slider): its title and its slider. An
 * image loaded for the tile shows at the title's start, set through scope on the main thread.
 */
public final class SliderTileHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = R.layout.dialog_sheet_tile_slider;

    public final Object adapter;
    public final Object scope;
    public final TextView title;
    public final SeekBar slider;

    public SliderTileHolder(Object adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.scope = OverlayJob.of(CoroutineScopeKt.MainScope(), new CoroutineName("SliderTile"));
        this.title = view.findViewById(android.R.id.title);
        this.slider = view.findViewById(R.id.slider);
    }

    /** The slider tile has nothing of the item to show; the sheet sets up its views. */
    @Override
    public void bind(ClosedRange item) {
    }
}
