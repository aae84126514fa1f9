/*
 * Wraps a stored Shortcut row as a launcher item. The constructor copies the row's package, id,
 * labels, section and rank into the base item. Launching goes through LauncherApps.startShortcut
 * with the view's on-screen bounds, and the icon is decoded from bytes kept in the row.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

/** A shortcut the user pinned, as its Shortcut row stores it: listed, searched and started through LauncherApps. */
public final class PinnedShortcutItem extends ShortcutItem {
    public final IntSource row;

    public PinnedShortcutItem(IntSource row, UserHandle user, ItemParams params) {
        // The key is the row id with kind 2; a null section label falls back to "#" each time the
        // supplier is read, not once at construction.
        super(new ItemHolder2(row.packageName, user), new ItemKey(row.id, 2), row.label, row.normalizedLabel,
                () -> row.sectionLabel == null ? "#" : row.sectionLabel, row.rank, params, row.shortcutId);
        this.row = row;
    }

    @Override
    public String getActionName() {
        return "shortcut";
    }

    @Override
    public Object loadRecentApps(DataSource source, LoadDataContinuation continuation) {
        // Returns null: a pinned shortcut loads no recent-apps data.
        return null;
    }

    @Override
    public void launchAction(ActionEvent event, View container, LaunchArgs args, Bundle bundle) {
        // With no container view the shortcut is started with null bounds.
        Rect bounds = container == null ? null : ViewAnimationHelper.getSourceBounds(container);
        ((LauncherApps) getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE))
                .startShortcut(row.packageName, shortcutId, bounds, bundle, componentKey.user);
    }

    @Override
    public boolean isSettingsAction() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** The icon stored with the row, if any. */
    @Override
    public Object createIcon(Context context, boolean highRes, kotlin.coroutines.Continuation continuation) {
        byte[] icon = row.icon;
        // Null or empty bytes give no icon; otherwise the bytes are decoded as a bitmap and
        // wrapped with the context's resources.
        return icon == null || icon.length == 0 ? null
                : new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(icon, 0, icon.length));
    }
}
