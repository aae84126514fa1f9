/*
 * On create it builds a scrolling vertical list and takes the view model from viewModelLazy. If
 * the model has a presenter, it collects the presenter's items flow in the lifecycle scope and
 * rebuilds every row on each emission. On destroy it clears the batcher's uiCallback and cancels
 * the presenter's scope. With no presenter, the screen stays an empty list under its title.
 */
package dralalio.launcher.notification.batching;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.BaseActivity;
import app.core.ContentState;
import app.core.CoroutineLauncher;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.NotificationBatchModel;
import app.core.NotificationItem;
import app.core.NotificationPair;
import app.core.ProviderSwitch;
import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Opened from the batch summary notification (NotificationBatcher): lists the held notifications
 * (app, title and text) of its view model, which comes from the screen's scope (ProviderSwitch
 * kind 3), as they change.
 */
public final class BatchedNotificationsActivity extends BaseActivity {
    /**
     * Resolved on the first getValue, which happens in onCreate; onDestroy reads it again to reach
     * the same presenter.
     */
    public final LazyValue viewModelLazy = LazyFactory.create(1, new ProviderSwitch(3, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notification_summary_arrived);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        // The title and the list views are set before this check, so a model without a presenter
        // still shows the title over an empty scroll view.
        NotificationBatchModel model = (NotificationBatchModel) viewModelLazy.getValue();
        if (model.presenter == null) {
            return;
        }
        FlowCollector<NotificationPair> rows = (held, continuation) -> {
            // Each emission removes all rows and rebuilds them rather than diffing, so the rows
            // always match the latest pair; a null pair leaves the list empty.
            list.removeAllViews();
            if (held != null) {
                // Regular items come first, then batched ones. Each row has three lines: the app
                // header's title, the content title and the content text.
                List all = new ArrayList(held.regular);
                all.addAll(held.batched);
                for (Object entry : all) {
                    NotificationItem item = (NotificationItem) entry;
                    ContentState content = item.getContentState();
                    TextView row = new TextView(this);
                    row.setText(item.getHeader().title + "\n" + content.title + "\n" + content.text);
                    list.addView(row);
                }
            }
            return Unit.INSTANCE;
        };
        // Collection runs in the activity's lifecycle scope, which the AndroidX lifecycle library
        // cancels when the activity is destroyed, so no rows are added after that.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                (receiver, continuation) -> model.presenter.items.collect(rows, continuation), 3);
    }

    @Override
    protected void onDestroy() {
        NotificationBatchModel model = (NotificationBatchModel) viewModelLazy.getValue();
        if (model.presenter != null) {
            // The presenter's scope is its own and is not covered by the lifecycle scope's
            // cancellation, so it is cancelled here, after the batcher's uiCallback is dropped.
            model.presenter.batcher.uiCallback = null;
            CoroutineScopeKt.cancel(model.presenter.scope, null);
        }
        super.onDestroy();
    }
}
