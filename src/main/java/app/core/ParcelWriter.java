package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes parcels: the safe-parcel object and field headers, and nullable parcelables as binder
 * call arguments.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object; {@code objectId} is the safe-parcel object marker (20293). */
    public static int beginObject(Parcel parcel, int objectId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel, int objectId) {
        return beginObject(parcel, objectId);
    }

    /** Closes the object opened at {@code start}, writing its length there. */
    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    /** The header of a field of a known small size: the size in the high half, the id in the low. */
    public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
        parcel.writeInt((size << 16) | fieldId);
    }

    public static void writeIntHeader(Parcel parcel, int fieldId, int size) {
        writeFieldHeader(parcel, fieldId, size);
    }

    /** A parcelable field; a null value writes nothing. */
    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, fieldId, value, flags, false);
    }

    /** A binder call argument: 0 for null, else 1 followed by the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
