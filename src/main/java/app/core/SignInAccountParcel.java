/*
 * Parcelable carrying a version code, account, mode and Google sign-in account. writeToParcel
 * writes them as numbered fields between a begin and an end header call.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends SafeParcelable {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new ParcelCreator(2);
    public final int versionCode;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcel(int i, Account account, int i2, GoogleSignInAccount signInAccount) {
        this.versionCode = i;
        this.account = account;
        this.mode = i2;
        this.signInAccount = signInAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to endHeader so the whole block is closed relative to
        // where it started.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each int field gets its own header call, with field numbers 1 and 3, before the raw
        // writeInt.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Parcelable fields 2 and 4 go through the helper with the caller's flags passed on. The
        // field numbers must match whatever reads this parcel back.
        ParcelWriter.writeParcelableField(parcel, 2, this.account, i);
        ParcelWriter.writeIntHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeParcelableField(parcel, 4, this.signInAccount, i);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
