package app.core;

/** Told the upload batches that the measurement service hands back. */
public interface UploadBatchesCallback {
    void onUploadBatches(UploadBatchesParcel parcel);
}
