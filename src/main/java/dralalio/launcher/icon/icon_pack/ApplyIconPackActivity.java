package dralalio.launcher.icon.icon_pack;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.IconPackEntry;
import app.core.IconPackModel;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.ProviderSwitch;
import dralalio.launcher.R;

/**
 * Opened by an icon pack's "apply" request, which names the pack's package
 * (Intent.EXTRA_PACKAGE_NAME): it tells that the icon pack is being applied, applies it through its
 * view model (ProviderSwitch kind 2, from the screen's scope) and closes. A name that is no
 * installed pack changes nothing, nor, without Pro, a generated style's.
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
        IconPackModel model = (IconPackModel) viewModelLazy.getValue();
        String name = getIntent().getStringExtra(Intent.EXTRA_PACKAGE_NAME);
        // A generated style is Pro's, as in the picker.
        if (name == null || !name.startsWith(IconPackEntry.PREFIX) || model.anycons.getEntitlementChecker().getEntitlements().isPro) {
            model.apply(name);
        }
        finish();
    }
}
