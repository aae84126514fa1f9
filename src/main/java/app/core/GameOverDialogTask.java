/*
 * Posts a dialog with a finished arcade round's message to the main thread, titled for a new high
 * score when isNewHighScore is set, with one okay button that only dismisses it.
 */
package app.core;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

/** Shows the result of an arcade round: its title tells whether the score is a new high score. */
public final class GameOverDialogTask implements Function2<Object, Object, Object> {
    public final boolean isNewHighScore;
    public final ArcadeGame game;
    public final int score;
    public final String message;

    public GameOverDialogTask(boolean isNewHighScore, ArcadeGame game, int score, String message, Object completion) {
        this.isNewHighScore = isNewHighScore;
        this.game = game;
        this.score = score;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A main-looper Handler lets invoke run on any thread while the dialog is still built and
        // shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(this.game.context)
                .setTitle(this.isNewHighScore ? R.string.arcade_game_dialog_new_high_score_title
                        : R.string.arcade_game_dialog_title)
                .setMessage(this.message)
                .setPositiveButton(R.string.button_okay, null)
                .show());
        // Returns as soon as the dialog is posted, so the caller does not wait for it to appear or
        // close.
        return UnitMarker.INSTANCE;
    }
}
