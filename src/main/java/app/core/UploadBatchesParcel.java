/*
 * Carries a list of upload batches across a Parcel: writeToParcel writes the list and CREATOR
 * reads it back into a new instance, so both sides use the same list encoding.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The upload batches the measurement service hands back, as one list. */
public final class UploadBatchesParcel implements Parcelable {
    public static final Parcelable.Creator<UploadBatchesParcel> CREATOR = new Parcelable.Creator<UploadBatchesParcel>() {
        @Override
        public UploadBatchesParcel createFromParcel(Parcel source) {
            // This class's loader rebuilds the list's elements, so they must be classes it can
            // load.
            return new UploadBatchesParcel(source.readArrayList(UploadBatchesParcel.class.getClassLoader()));
        }

        @Override
        public UploadBatchesParcel[] newArray(int size) {
            return new UploadBatchesParcel[size];
        }
    };

    public final List items;

    public UploadBatchesParcel(List items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.items);
    }
}
