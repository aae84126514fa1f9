package app.core;

import android.content.Context;

/** Turns launcher activities into App rows; the work is done by its {@link AppItemFactory}. */
public final class AppConverter {
    public final Context context;
    private final AppItemFactory factory;

    public AppConverter(Context context) {
        this.context = context.getApplicationContext();
        this.factory = new AppItemFactory(this.context);
    }

    public AppItemFactory getFactory() {
        return this.factory;
    }
}
