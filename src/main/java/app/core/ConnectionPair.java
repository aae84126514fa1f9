/*
 * Immutable pair of a Play services client and a TaskCompletionSource, both fixed in the
 * constructor and exposed as public final fields.
 */
package app.core;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionPair {
    public final TaskCompletionSource value;
    public final BaseGmsClient owner;

    public ConnectionPair(BaseGmsClient _owner, final TaskCompletionSource _value) {
        value = _value;
        owner = _owner;
    }
}
