package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Click handler of a button, picked by kind: 0 opens the system's home app settings so the user
 * can switch launcher; 9 hands the click of a tree row to its adapter.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.owner;
                activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 9:
                ((ExpandableTreeAdapter) this.owner).onViewClicked((ActionState) this.target);
                return;
            default:
                return;
        }
    }
}
