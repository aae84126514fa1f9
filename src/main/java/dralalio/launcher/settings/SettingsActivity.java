package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.BaseActivity;
import dralalio.launcher.R;

/** The settings screen. Opened through Companion.open or Companion.launch. */
public final class SettingsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
    }

    /** Shows the preferences again after a setting they depend on changed. */
    public final void refreshPreferences() {
        if (!isFinishing()) {
            recreate();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts the settings screen from the given context; the source view and options may be null. */
        public void open(Context context, View source, Bundle options) {
            Intent intent = new Intent(context, SettingsActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent, options);
        }

        public void launch(Context context, View source, Bundle options) {
            open(context, source, options);
        }
    }
}
