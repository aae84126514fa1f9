package app.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

/**
 * Receives a service's answer to a call and completes the task with it, by kind: 2 a location
 * availability, read as the synchronous call's reply carries it.
 */
public final class CompletionCallback extends Binder {
    public final int kind;
    public final TaskCompletion completion;

    public CompletionCallback(int kind, TaskCompletion completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (kind != 2) {
            throw new IllegalStateException("CompletionCallback has no kind " + kind);
        }
        completion.setResult(ParcelHelper.readTyped(data, LocationAvailability.CREATOR));
        return true;
    }
}
