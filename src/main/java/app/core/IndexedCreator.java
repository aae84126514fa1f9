/*
 * For kind 12, reads a BooleanParcelable from a safe-parcel, and throws for any other kind.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for safe-parcel classes; {@code kind} selects the class it reads.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 12: {
                // This reads the object header and returns the position where its payload ends.
                // The loop then reads field headers until the parcel's data position reaches that
                // end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field id 1 carries the flag, and any other field is skipped by its header's
                    // size. If field 1 is absent, enabled stays false.
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // ensureAtEnd throws if reading ran past the end the header declared.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanParcelable(enabled);
            }
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                // The array's element type matches the class that createFromParcel returns for the
                // same kind.
                return new BooleanParcelable[size];
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }
}
