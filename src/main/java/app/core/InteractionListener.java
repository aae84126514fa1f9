package app.core;

import android.view.View;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by the crop view when the user starts (true) or stops moving the wallpaper: the hint and
 * the home screen preview are dimmed while the wallpaper moves, so it can be seen.
 */
public final class InteractionListener implements Function1<Boolean, Unit> {
    public final ThemeEditorFragment fragment;
    public final Chip wallpaperHint;
    public final View previewContainer;

    public InteractionListener(ThemeEditorFragment fragment, Chip wallpaperHint, View previewContainer) {
        this.fragment = fragment;
        this.wallpaperHint = wallpaperHint;
        this.previewContainer = previewContainer;
    }

    @Override
    public Unit invoke(Boolean interacting) {
        ThemeEditorFragment.fadeView(this.previewContainer, interacting);
        ThemeEditorFragment.fadeView(this.wallpaperHint, interacting);
        return Unit.INSTANCE;
    }
}
