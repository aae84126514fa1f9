package app.core;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineName;

/**
 * A page of an edit dialog that lists entries in recyclerView, for one shortcut; its work runs
 * on scope, which lives as long as the activity.
 */
public class ListDialogPage {
    public final BaseActivity activity;
    public final AppShortcut shortcut;
    public final EditDialogPage page;
    public final String title;
    /** Kept as given by the page that is built. */
    public final boolean option;
    public final int value;
    public final OverlayJob scope;
    public final RecyclerView recyclerView;

    public ListDialogPage(BaseActivity activity, AppShortcut shortcut, EditDialogPage page, String title, boolean option, int value) {
        this.activity = activity;
        this.shortcut = shortcut;
        this.page = page;
        this.title = title;
        this.option = option;
        this.value = value;
        this.scope = OverlayJob.of(LifecycleOwnerKt.getLifecycleScope(activity), new CoroutineName("ListDialogPage"));
        this.recyclerView = new RecyclerView(activity);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /** Shows the entries again as they now are. */
    public void refreshState() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
