/*
 * Parcelable value pairing a title resource id with a message resource id. Equality, hashing,
 * toString and parceling all use exactly these two ints.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangelogSection implements Parcelable {
    /**
     * Whatever this creator reads must match writeToParcel's order: titleRes first, then
     * messageRes.
     */
    public static final Parcelable.Creator<ChangelogSection> CREATOR = new ChangelogSectionCreator(25);
    public final int messageRes;
    public final int titleRes;

    public ChangelogSection(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangelogSection)) return false;
        ChangelogSection that = (ChangelogSection) other;
        if (titleRes != that.titleRes) return false;
        if (messageRes != that.messageRes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: titleRes 2 and messageRes 5 give 31*2+5 = 67, and equal sections always share
        // this value.
        return 31 * titleRes + messageRes;
    }

    @Override
    public String toString() {
        return "ChangelogSection(titleRes=" + titleRes + ", messageRes=" + messageRes + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleRes);
        dest.writeInt(messageRes);
    }

}
