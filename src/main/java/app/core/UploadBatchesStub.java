/*
 * Binder callback that receives upload batches from a remote service and hands them to a waiting
 * thread. onTransact unpacks transaction code 2 and passes the parcel to onUploadBatches. That
 * method logs the batch count, stores the parcel in the shared AtomicReference and wakes threads
 * waiting on that reference's monitor.
 */
package app.core;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesStub extends BinderBase implements UploadBatchesCallback {
  public final AtomicReference result;

  public final UploadOwner owner;

  public UploadBatchesStub(UploadOwner owner, AtomicReference<UploadBatchesParcel> result) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.result = result;
    this.owner = owner;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // Any other transaction code is reported back as unhandled.
    if (code != 2)
      return false;
    UploadBatchesParcel uploadBatchesParcel = (UploadBatchesParcel)ParcelHelper.readParcelable(data, UploadBatchesParcel.CREATOR);
    ParcelHelper.enforceNoDataAvail(data);
    onUploadBatches(uploadBatchesParcel);
    return true;
  }

  @Override
  public final void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) {
    AtomicReference atomicReference = this.result;
    synchronized (atomicReference) {
      LogManager logManager = ((ServiceHolder)this.owner.holder).log;
      ServiceHolder.ensureReady(logManager);
      Logger delegate = logManager.delegate;
      delegate.info("[sgtm] Got upload batches from service. count", uploadBatchesParcel.items.size());
      // Setting and notifying under the same lock means a waiter that checks the reference and
      // then waits on it cannot miss the wake-up.
      atomicReference.set(uploadBatchesParcel);
      atomicReference.notifyAll();
      return;
    }
  }
}
