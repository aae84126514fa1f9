/*
 * Rebuilds parcelled objects for the Parcelable framework. The kind given at construction picks
 * both the object createFromParcel reads and the array type newArray returns. Both methods throw
 * IllegalStateException for any kind other than 2 or 25.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by several classes; {@code kind} selects the class it builds.
 */
public final class ChangelogSectionCreator implements Parcelable.Creator {
    public final int kind;

    public ChangelogSectionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2: {
                CheckedSavedState state = new CheckedSavedState(parcel);
                // The flag is read after whatever the CheckedSavedState constructor consumes, and
                // any nonzero byte counts as checked.
                state.isChecked = parcel.readByte() != 0;
                return state;
            }
            case 25: {
                // Reads two ints, title first and then message, so they must have been written in
                // that order.
                int titleRes = parcel.readInt();
                int messageRes = parcel.readInt();
                return new ChangelogSection(titleRes, messageRes);
            }
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new CheckedSavedState[size];
            case 25:
                return new ChangelogSection[size];
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }
}
