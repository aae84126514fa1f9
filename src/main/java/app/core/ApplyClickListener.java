/*
 * A click listener that keeps the theme editor fragment and the views the apply step needs, all
 * captured at construction. On each click it passes them to the static
 * ThemeEditorFragment.disableEditing.
 */
package app.core;

import android.view.View;

import dralalio.launcher.theming.editor.WallpaperCropView;
import dralalio.launcher.ui.LoadingAnimationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/** Kind 1: the theme editor's apply button; it locks the controls and applies the theme. */
public final class ApplyClickListener implements View.OnClickListener {
    public final ThemeEditorFragment fragment;
    public final MaterialButton buttonApply;
    public final WallpaperCropView wallpaperView;
    public final Chip wallpaperHint;
    public final LoadingAnimationView loadingAnimationView;
    public final int kind;

    public ApplyClickListener(ThemeEditorFragment fragment, MaterialButton buttonApply, WallpaperCropView wallpaperView,
            Chip wallpaperHint, LoadingAnimationView loadingAnimationView, int kind) {
        this.fragment = fragment;
        this.buttonApply = buttonApply;
        this.wallpaperView = wallpaperView;
        this.wallpaperHint = wallpaperHint;
        this.loadingAnimationView = loadingAnimationView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view and the kind field are not read here. The button and the other views
        // come from the fields, so each listener acts only on the views it was built with.
        ThemeEditorFragment.disableEditing(this.buttonApply, this.wallpaperView, this.wallpaperHint, this.fragment,
                this.loadingAnimationView);
    }
}
