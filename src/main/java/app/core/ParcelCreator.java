/*
 * Rebuilds parcelable objects from a Parcel for the class chosen by kind. createFromParcel and
 * newArray switch on the same kinds, and both throw IllegalStateException for any other kind. Kind
 * 2 follows the SafeParcel layout: a header giving where the object ends, then fields tagged with
 * ids in any order.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for parcelable classes; kind selects the class it reads: 2 SignInAccountParcel, 7
 * ParcelableMutableLongState.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2: {
                // Checks the object header and returns the position where this object's fields
                // end, which bounds the loop below.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these defaults: 0 for the ints and null for
                // both accounts.
                int versionCode = 0;
                Account account = null;
                int mode = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped by their encoded size rather than
                            // rejected, so a parcel carrying extra fields still reads.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading stopped anywhere other than the object's recorded end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInAccountParcel(versionCode, account, mode, signInAccount);
            }
            case 7:
                // writeToParcel writes only the value.
                return new ParcelableMutableLongState(parcel.readLong());
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                // Each array holds the class that createFromParcel builds for the same kind, and
                // its slots start null.
                return new SignInAccountParcel[size];
            case 7:
                return new ParcelableMutableLongState[size];
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }
}
