package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of a call that answers through a callback: whether to bypass, and a tag. */
public final class CallbackOptions implements Parcelable {
    public final boolean bypass;
    public final String tag;

    public CallbackOptions(boolean bypass, String tag) {
        this.bypass = bypass;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bypass ? 1 : 0);
        dest.writeString(tag);
    }
}
