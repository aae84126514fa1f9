package dralalio.launcher.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;

import dralalio.launcher.R;

/**
 * Shown when the system asks why the launcher uses a permission group: a dialog naming the
 * feature and how its data is used; closing it finishes the activity.
 */
public final class PermissionUsageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        CharSequence feature = group != null ? group : getText(R.string.permissions);
        if (group != null) {
            try {
                PermissionGroupInfo info = getPackageManager().getPermissionGroupInfo(group, 0);
                feature = info.loadLabel(getPackageManager());
            } catch (PackageManager.NameNotFoundException e) {
                // The group's own name is shown.
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_feature_and_privacy_title, feature))
                .setIcon(R.drawable.ic_ip_act_shield)
                .setMessage(R.string.permission_usage_message)
                .setPositiveButton(R.string.button_okay, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
