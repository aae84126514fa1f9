package app.core;

import android.content.Context;

/** Holds the context that a settings link opens its page from. */
public final class AuthenticationListener {
    public final Context INSTANCE;

    public AuthenticationListener(Context context) {
        this.INSTANCE = context;
    }
}
