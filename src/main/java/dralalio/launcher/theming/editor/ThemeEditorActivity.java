package dralalio.launcher.theming.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.BaseActivity;
import app.core.MainActivity;
import app.core.MultiActionHandler;
import app.core.ThemeEditorFragment;
import app.core.WallpaperSourceType;
import dralalio.launcher.R;

/**
 * Hosts the theme editor, over the current wallpaper or over an image another app offers as the
 * wallpaper (ATTACH_DATA), which Apply then saves and sets. When the editor closes with its
 * "themeEditor" result, the activity finishes with RESULT_OK if a wallpaper was applied
 * (MultiActionHandler.finishWithResult).
 */
public final class ThemeEditorActivity extends BaseActivity implements MainActivity {
    public static final String REQUEST_KEY = "themeEditor";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.theme_editor_container);
        setContentView(container);
        getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, this, new MultiActionHandler(24, this));
        if (savedInstanceState == null) {
            ThemeEditorFragment editor = new ThemeEditorFragment();
            // An image offered as the wallpaper (ATTACH_DATA) is edited; otherwise the current wallpaper.
            Uri picked = Intent.ACTION_ATTACH_DATA.equals(getIntent().getAction()) ? getIntent().getData() : null;
            editor.setArguments(new WallpaperSourceType(picked != null ? WallpaperSourceType.PICKED : WallpaperSourceType.CURRENT, picked, null)
                    .asArguments());
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), editor)
                    .commit();
        }
    }
}
