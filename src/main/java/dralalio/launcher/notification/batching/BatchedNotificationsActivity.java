package dralalio.launcher.notification.batching;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.ProviderSwitch;
import dralalio.launcher.R;

/**
 * Opened from the batch summary notification (NotificationBatcher). Its view model comes from the
 * screen's scope (ProviderSwitch kind 3).
 */
public final class BatchedNotificationsActivity extends BaseActivity {
    public final LazyValue viewModelLazy = LazyFactory.create(1, new ProviderSwitch(3, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.notification_summary_arrived);
        setContentView(message);
    }
}
