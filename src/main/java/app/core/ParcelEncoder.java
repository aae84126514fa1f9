package app.core;

import android.os.IInterface;
import android.os.Parcel;

/** Writes values into a request parcel. */
public final class ParcelEncoder {
    private ParcelEncoder() {
    }

    /** Writes the binder of a callback interface (null when the value has none). */
    public static void encode(Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
    }
}
