package app.core;

import android.view.View;

import kotlinx.coroutines.Job;

/**
 * A dialog or sheet content binder chosen by kind (21 to 24, 27), keeping the two values it is
 * built with for the content view it receives.
 */
public final class AppChooserListener implements SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppChooserListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        switch (kind) {
            case 22:
                playVideo((View) view, (BaseSheetDialog) dialog);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A sheet's video (BottomSheetBuilder.addVideo: second is the source, first the playback state)
     * plays in its player overlay on the row's views, repeating, until the sheet closes.
     */
    private void playVideo(View view, BaseSheetDialog sheet) {
        SourceConfig source = second instanceof VideoSource ? new SourceConfig(((VideoSource) second).uri) : (SourceConfig) second;
        PlaybackStateHolder state = first instanceof PlaybackStateHolder ? (PlaybackStateHolder) first : new PlaybackStateHolder();
        PlayerOverlay overlay = new PlayerOverlay(sheet, view, sheet.backgroundScope, source, false, null,
                new DataSourceProvider(view.getContext()), new AssetRepository(), sheet.navigation, new ScreenLifecycle(), state);
        overlay.getPlayer().player.setPlayWhenReady(true);
        ((Job) sheet.backgroundScope.getCoroutineContext().get(Job.Key)).invokeOnCompletion(cause -> {
            overlay.getPlayer().player.release();
            return kotlin.Unit.INSTANCE;
        });
    }
}
