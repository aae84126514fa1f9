/*
 * Android view saved state that carries one checked flag along with the superclass state;
 * writeToParcel appends the flag as a single byte after the parent's data, and CREATOR rebuilds
 * instances from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
    public boolean isChecked;
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ChangelogSectionCreator(2);

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((isChecked ? (byte) 1 : (byte) 0));
    }
}
