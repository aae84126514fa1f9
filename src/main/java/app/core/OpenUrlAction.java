package app.core;

import android.content.Context;

/** Opens url (kind 9, the only kind callers make) with context when invoked. */
public final class OpenUrlAction implements Action {
    public final int kind;
    public final Context context;
    public final String url;

    public OpenUrlAction(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke(Object argument) {
        LaunchUtils.openLink(this.context, this.url);
        return UnitResult.INSTANCE;
    }
}
