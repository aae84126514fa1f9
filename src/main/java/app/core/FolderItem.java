package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

/**
 * An installed app activity as the launcher lists and starts it, built from its App row. Its key
 * is the row id with type 0 and reads as the app's name (the notification summary lists the chosen
 * apps' keys); its section is the row's index letter.
 */
public final class FolderItem extends IntentInfo implements ComponentInfo {
    public final IconEntry entry;
    public final UserHandle user;
    public final ComponentName componentName;

    public FolderItem(IconEntry entry, UserHandle user, ItemParams params) {
        super(new ItemHolder2(entry.packageName, user), new ItemKey(entry.id, 0) {
                    @Override
                    public String toString() {
                        return entry.label;
                    }
                }, entry.label, entry.normalizedLabel,
                sectionOf(entry), entry.rank, params);
        this.entry = entry;
        this.user = user;
        this.componentName = new ComponentName(entry.packageName, entry.className);
        this.defaultValue = new UserComponentKey(this.componentName, user);
    }

    /**
     * An app row being saved (an ObjectAttachable stands for its row without the icon), with the
     * given flags added to the row's; the user is found from the row's serial number.
     */
    public FolderItem(Attachable attachable, int flags, ItemParams params) {
        IconEntry row = rowOf(attachable);
        row.flags |= flags;
        this(row, params.context.getSystemService(android.os.UserManager.class).getUserForSerialNumber(row.user), params);
    }

    private static IconEntry rowOf(Attachable attachable) {
        if (attachable instanceof IconEntry) {
            return (IconEntry) attachable;
        }
        ObjectAttachable o = (ObjectAttachable) attachable;
        IconEntry row = new IconEntry(o.id, o.packageName, o.className, o.user, o.flags, o.versionCode, o.installDate,
                o.addedToDbDate, o.lastUpdatedDate, o.usage, o.categories, o.customIconId, null);
        row.iconColor = o.iconColor;
        row.storeCategory = o.storeCategory;
        row.label = o.label;
        row.normalizedLabel = o.normalizedLabel;
        row.sectionLabel = o.sectionLabel;
        return row;
    }

    @Override
    public ItemKey getKey() {
        return this.key;
    }

    private static ItemCategory sectionOf(IconEntry entry) {
        String section = entry.sectionLabel == null ? "#" : entry.sectionLabel;
        return () -> section;
    }

    /** Whether the app is enabled, that is its row is not marked disabled (flag 256). */
    public boolean isEnabled() {
        return (this.entry.flags & 256) == 0;
    }

    /** Starts the activity in its profile, growing from the view it was tapped on, and tells the usage data it is in use. */
    @Override
    public void launch(ActionEvent event, View source, LaunchArgs args, Bundle bounds) {
        Rect sourceBounds = source == null ? null : ViewAnimationHelper.getSourceBounds(source);
        LauncherApps launcherApps = (LauncherApps) getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE);
        launcherApps.startMainActivity(this.componentName, this.user, sourceBounds, bounds);
        ((UsageDataStore) Koin.getInstance().getRootScope().get(ClassKeys.of(UsageDataStore.class), null, null))
                .opened(this.componentName.getPackageName());
    }

    /** The stored icon; with none stored, the activity's own icon. */
    @Override
    public Object createIcon(Context context, boolean highRes, kotlin.coroutines.Continuation<? super Drawable> continuation) {
        byte[] bytes = this.entry.icon;
        if (bytes != null && bytes.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN).setComponent(this.componentName);
        LauncherActivityInfo info = launcherApps.resolveActivity(intent, this.user);
        return info == null ? null : info.getIcon(0);
    }
}
