package app.core;

import android.content.pm.ShortcutInfo;

/** A live shortcut of an app as the system reports it, with the serial number of its user profile. */
public final class PackageRecord {
    public final ShortcutInfo info;
    public final long userSerial;

    public PackageRecord(ShortcutInfo info, long userSerial) {
        this.info = info;
        this.userSerial = userSerial;
    }

    public String getPackageName() {
        return info.getPackage();
    }

    public long getUserSerial() {
        return userSerial;
    }

    public String getId() {
        return info.getId();
    }

    public String getShortLabel() {
        CharSequence label = info.getShortLabel();
        return label == null ? null : label.toString();
    }

    public CharSequence getLongLabel() {
        return info.getLongLabel();
    }
}
