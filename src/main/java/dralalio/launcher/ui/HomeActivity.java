package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseActivity;

import dralalio.launcher.R;

/**
 * The home screen: the launcher's MAIN / HOME activity.
 */
public final class HomeActivity extends BaseActivity {

    public ViewGroup contentRoot;

    public RecyclerView recyclerView;

    /**
     * Set when the activity must be recreated the next time it resumes.
     */
    public boolean recreatePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        contentRoot = findViewById(R.id.content_root);
        recyclerView = findViewById(R.id.home_recycler_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recreatePending) {
            recreatePending = false;
            recreate();
        }
    }
}
