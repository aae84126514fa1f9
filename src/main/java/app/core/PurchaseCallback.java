package app.core;

/** Told when a purchase error has been handled. */
public interface PurchaseCallback {
    void onErrorHandled(Throwable error);
}
