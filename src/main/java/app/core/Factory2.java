package app.core;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Holds the Play services API client that calls go to. */
public final class Factory2 {
    public final ApiClient client;

    public Factory2(ApiClient client) {
        this.client = client;
    }

    /** A future that ends as the task does: with its result, its failure, or cancelled. */
    public static ListenableFuture toFuture(Task task) {
        SettableFuture<Object> future = SettableFuture.create();
        task.addOnCompleteListener(Runnable::run, done -> {
            if (done.isCanceled()) {
                future.cancel(false);
            } else if (done.isSuccessful()) {
                future.set(done.getResult());
            } else {
                future.setException(done.getException());
            }
        });
        return future;
    }
}
