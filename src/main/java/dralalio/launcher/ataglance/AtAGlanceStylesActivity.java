package dralalio.launcher.ataglance;

import android.os.Bundle;

import app.core.BaseActivity;
import dralalio.launcher.R;

/** The screen listing the at-a-glance styles; the settings menu opens it with an Intent. */
public final class AtAGlanceStylesActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.at_a_glance_styles_title);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
