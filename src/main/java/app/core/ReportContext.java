package app.core;

import android.content.Context;

/** What an error report needs: a context, the preferences it reads the user id from, and the consent manager. */
public final class ReportContext {
    public final Context context;
    public final SharedPrefsStore prefsHolder;
    public final Object consent;

    public ReportContext(Context context, SharedPrefsStore prefsHolder, Object consent) {
        this.context = context;
        this.prefsHolder = prefsHolder;
        this.consent = consent;
    }
}
