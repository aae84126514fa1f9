package app.core;

import android.view.View;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * Handles an error of the purchase screen: the error is logged, and the callback, when there is
 * one, is told that it was handled.
 */
public final class PurchaseErrorHandler {
    /** Suspending: handles the error; the result is Unit. */
    public Object handleError(PurchaseProActivity activity, View view, PurchaseUiState uiState, Throwable error,
            Object account, Object extra, PurchaseRecord purchase, PurchaseCallback callback,
            Object continuation) {
        ErrorLogger.log(error);
        if (callback != null) {
            callback.onErrorHandled(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
