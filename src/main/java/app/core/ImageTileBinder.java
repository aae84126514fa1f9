/*
 * Binds a sheet row by finding its image view and setting a drawable resource chosen by the
 * current night mode.
 */
package app.core;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * Fills the padded-image row of a sheet: the image, or its alternative in night mode when one is
 * given.
 */
public final class ImageTileBinder implements SuspendBlock {
    public final Integer imageRes;
    public final Integer altImageRes;

    public ImageTileBinder(Object callback, Integer imageRes, Integer altImageRes, Object completion, int kind) {
        this.imageRes = imageRes;
        this.altImageRes = altImageRes;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ImageView image = ((View) view).findViewById(R.id.image_view);
        // Night mode is read from the view's own configuration, with uiMode masked to its night
        // bits, on every bind.
        boolean night = (((View) view).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // For example, in night mode with altImageRes null, this falls back to imageRes. If both
        // ids are null, the view keeps whatever image it already had.
        Integer res = night && altImageRes != null ? altImageRes : imageRes;
        if (res != null) {
            image.setImageResource(res);
        }
        return kotlin.Unit.INSTANCE;
    }
}
