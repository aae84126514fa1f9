package app.core;

import android.content.Context;

/** The DialogManager that offers Pro, with the context its texts come from. */
public final class ProPromoter implements DialogManager {
    public final Context context;

    public ProPromoter(Context context) {
        this.context = context;
    }
}
