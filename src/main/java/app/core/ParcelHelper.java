/*
 * Writes nullable parcelables as an int flag followed by the value's own fields, reads them back
 * the same way, writes interfaces as their binders, and checks that a parcel has been read to its
 * end. A reader must call these in the order the writer did.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes binder call arguments: nullable parcelables (an int flag, then the value) and
 * binder interfaces.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // A 0 flag alone stands for null, so nothing else is written.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /**
     * The flag is read first: 0 gives null without reading further, and any other value lets the
     * creator read the fields that follow.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeObject(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Rejects a parcel with bytes left after the expected arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end, so any leftover
        // argument makes this positive.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
