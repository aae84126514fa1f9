/*
 * Shows the at-a-glance styles screen: onCreate sets the title, builds a vertical list in code and
 * hands it to showAtAGlanceStyles to fill.
 */
package dralalio.launcher.ataglance;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AtAGlanceStylesListKt;
import app.core.BaseActivity;
import dralalio.launcher.R;

/** The screen listing the at-a-glance styles; the settings menu opens it with an Intent. */
public final class AtAGlanceStylesActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.at_a_glance_styles_title);
        RecyclerView list = new RecyclerView(this);
        // The list is made in code with no layout file, so its id is set here, before it becomes
        // the content view.
        list.setId(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        AtAGlanceStylesListKt.showAtAGlanceStyles(this, list);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
