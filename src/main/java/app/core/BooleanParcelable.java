/*
 * Wraps one boolean as a parcelable value object whose equality and hash depend on that flag
 * alone, and writes it out through the ParcelWriter helpers as a single-field object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends SafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new IndexedCreator(12);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the start position that finishObject needs, so every field write
        // must sit between these two calls; the flag goes out as field 1, an int of 1 or 0.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
