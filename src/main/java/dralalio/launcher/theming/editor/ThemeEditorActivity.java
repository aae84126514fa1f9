package dralalio.launcher.theming.editor;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.BaseActivity;
import app.core.MultiActionHandler;
import app.core.ThemeEditorFragment;
import dralalio.launcher.R;

/**
 * Hosts the theme editor. When the editor closes with its "themeEditor" result, the activity
 * finishes with RESULT_OK if a wallpaper was applied (MultiActionHandler.finishWithResult).
 */
public final class ThemeEditorActivity extends BaseActivity {
    public static final String REQUEST_KEY = "themeEditor";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.theme_editor_container);
        setContentView(container);
        getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, this, new MultiActionHandler(24, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new ThemeEditorFragment())
                    .commit();
        }
    }
}
