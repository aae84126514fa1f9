package app.core;

import android.view.View;

/** Shows a product offer (the upgrade screen) from source. */
public interface OfferHandler {
    void show(View source);
}
