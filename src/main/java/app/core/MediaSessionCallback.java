/*
 * Watches one media controller until it reports playing. It then detaches, records the
 * controller's package on the listener state and refreshes the listener's list of active sessions.
 */
package app.core;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.List;

public final class MediaSessionCallback extends MediaController.Callback {
    public final ListenerState listener;
    public final MediaController controller;
    public MediaSessionCallback(ListenerState listener, MediaController controller) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        super.onPlaybackStateChanged(playbackState);
        // 3 is PlaybackState.STATE_PLAYING
        if (playbackState != null && playbackState.getState() == 3) {
            MediaController controller = this.controller;
            // Unregistering first makes this a one-shot reaction: later state changes on the same
            // controller no longer reach this callback.
            controller.unregisterCallback(this);
            String packageName = controller.getPackageName();
            ListenerState listener = this.listener;
            listener.setPackageName(packageName);
            MediaSessionManager sessionManager = listener.sessionManager;
            // When there is no session manager, or the active-session list is null, only the
            // package name is updated.
            if (sessionManager != null) {
                List<MediaController> list = sessionManager.getActiveSessions(listener.notificationListener);
                if (list != null) {
                    listener.updateSessions(list);
                }
            }
        }
    }

    @Override
    public final void onSessionDestroyed() {
        super.onSessionDestroyed();
        // Detaching here covers sessions that end before they ever reach the playing state.
        controller.unregisterCallback(this);
    }
}
