package app.core;

import android.os.Parcelable;

/** A report sent to a service as a parcelable. */
public interface ParcelablePayload extends Parcelable {
}
