package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A tile action holding a string (kind 4: the help link of a theme error, which it opens). */
public final class StringEntryCallback implements DialogClickListener {
    public final String value;
    public final int kind;

    public StringEntryCallback(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (kind != 4) {
            throw new IllegalStateException("StringEntryCallback has no kind " + kind);
        }
        Context context = (Context) Koin.getInstance().getRootScope().get(ClassKeys.of(Context.class), null, null);
        ViewParents.openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(value)), context, null);
        return UnitMarker.INSTANCE;
    }
}
