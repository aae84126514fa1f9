package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Click handler of a button, picked by kind: 0 opens the system's home app settings so the user
 * can switch launcher; 1 and 2 are a style row and a failed row of the at-a-glance styles list;
 * 9 hands the click of a tree row to its adapter.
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
            case 1: {
                // A style row: the style becomes the home screen's at-a-glance style.
                HomeTileHost host = (HomeTileHost) BindingRegistrar.scopeOf(view.getContext()).get(ClassKeys.of(TileHost.class), null, null);
                host.chooseStyle(((StyleItem) this.target).style);
                return;
            }
            case 2: {
                // A failed style row retries: it shows loading again.
                AtAGlanceStylesAdapter adapter = (AtAGlanceStylesAdapter) this.owner;
                int position = adapter.getItems().indexOf(this.target);
                if (position >= 0) {
                    adapter.getItems().set(position, new LoadingToken(((ErrorItem) this.target).serialized));
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 9:
                ((ExpandableTreeAdapter) this.owner).onViewClicked((ActionState) this.target, view);
                return;
            default:
                return;
        }
    }
}
