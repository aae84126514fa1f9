package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the parcelables written in the safe-parcel field format of Play services.
 */
public abstract class SafeParcelable extends AbstractSafeParcelable {
}
