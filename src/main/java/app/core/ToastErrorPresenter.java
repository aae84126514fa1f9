package app.core;

import android.content.Context;
import android.widget.Toast;

/** Shows an error as a toast: its title, if any, before the error's message. */
public final class ToastErrorPresenter implements ErrorPresenter {
    public final Context context;

    public ToastErrorPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void showError(CharSequence title, Throwable error) {
        String message = String.valueOf(error.getMessage() != null ? error.getMessage() : error);
        Toast.makeText(this.context, title != null ? title + ": " + message : message, Toast.LENGTH_LONG).show();
    }
}
