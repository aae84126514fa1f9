/*
 * Opens the credited artist's website: invoke builds a VIEW intent for artist.website and starts
 * it from the dialog state's application context, then returns Unit.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.themes.ArtistInformation;

/** The "see more" button of the artist credits: opens the artist's website. */
public final class ArtistLinkAction implements DialogClickListener {
    public final ArtistInformation artist;
    public final int kind;

    public ArtistLinkAction(ArtistInformation artist, Object completion, int kind) {
        this.artist = artist;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // The new-task flag is needed because the start goes through an application context rather
        // than an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.artist.website)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((SelectionDialogState) state).appContext.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
