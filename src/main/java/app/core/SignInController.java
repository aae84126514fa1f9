package app.core;

import android.content.Context;
import android.os.Parcelable;

/** Starts a sign-in request from its context. */
public final class SignInController {
    public final Context context;
    public final Parcelable request;

    public SignInController(Context context, Parcelable request) {
        this.context = context;
        this.request = request;
    }
}
