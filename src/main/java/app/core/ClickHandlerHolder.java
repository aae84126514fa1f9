package app.core;

import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 29: the theme editor's answer to its permission request; once granted, the wallpaper is
 * read again.
 */
public final class ClickHandlerHolder implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final ThemeEditorFragment fragment;

    public ClickHandlerHolder(int kind, ThemeEditorFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.fragment.getViewModel().reloadWallpaper();
        }
    }
}
