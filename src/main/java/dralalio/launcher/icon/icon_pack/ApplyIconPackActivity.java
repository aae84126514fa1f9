package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.ProviderSwitch;
import dralalio.launcher.R;

/**
 * Opened by an icon pack's "apply" request; it tells that the icon pack is being applied. Its view
 * model comes from the screen's scope (ProviderSwitch kind 2).
 */
public final class ApplyIconPackActivity extends BaseActivity {
    public final LazyValue viewModelLazy = LazyFactory.create(1, new ProviderSwitch(2, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.changing_icon_pack);
        setContentView(message);
    }
}
