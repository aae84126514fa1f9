/*
 * Binder stub that keeps a TaskCompletionSource and registers itself under the
 * identity-credentials callback descriptor, so local queryLocalInterface lookups for that
 * descriptor return this object.
 */
package app.core;

import android.os.IInterface;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IdentityCredentialCallbacksStub extends BinderBase implements IInterface {
    public final TaskCompletionSource callbacks;

    public IdentityCredentialCallbacksStub(TaskCompletionSource serviceCallback) {
        super(4);
        this.callbacks = serviceCallback;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
