/*
 * Robolectric tests of media cards on the home list. The session helper builds a MediaController
 * whose metadata, package and playback state are set on its shadow, and the test registers it with
 * the shadowed MediaSessionManager. Each test then waits for the home rows to list one card per
 * session, as "title artist", above the app rows. The first test replaces a session, taps its
 * buttons, checks the transport action sent and that the card's views come to rest untransformed,
 * then ends the session. The second checks that two cards get distinct item ids and that each card
 * routes a tap to its own controller. Before each test a static ThreadLocal of the animation
 * library is cleared by reflection, and after each test the notification helper is disconnected.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaSessionManager;

import dralalio.launcher.R;

/** An active media session shows its card above the apps; its buttons reach the session; the card goes with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaCardTest {

    /** Springs an earlier test left running on this thread stop the library's frame loop; each test starts a fresh one. */
    @Before
    public void freshSprings() throws Exception {
        // The field is a private static of the androidx dynamic-animation library, so
        // getDeclaredField throws NoSuchFieldException if that name ever changes.
        Field handler = Class.forName("androidx.dynamicanimation.animation.AnimationHandler").getDeclaredField("sAnimatorHandler");
        // Required because the field is private; without it the get(null) below throws
        // IllegalAccessException.
        handler.setAccessible(true);
        ((ThreadLocal<?>) handler.get(null)).remove();
    }

    @After
    public void disconnect() {
        // Runs after every test, pass or fail, so each connect is paired with a disconnect.
        SystemNotifications.disconnect();
    }

    @Test
    public void aSessionShowsItsCardUntilItEnds() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ShadowMediaSessionManager sessions = shadowOf(home.getSystemService(MediaSessionManager.class));
        // The controller is registered before the listener connects.
        sessions.addController(session(home, "Song One", "Band A"));
        SystemNotifications.connect();
        View root = home.getWindow().getDecorView();
        List<String> first = Arrays.asList("Song One Band A", "Camera", "Maps", "Notes");
        // The card row ("Song One Band A") comes first, then the three app rows in order.
        SystemNotifications.settle(root, () -> first.equals(HomeNotificationsTest.rows(home)));
        assertEquals(first, HomeNotificationsTest.rows(home));

        // Clearing and adding a new controller checks that the card follows the current session
        // rather than keeping the old title.
        sessions.clearControllers();
        MediaController later = session(home, "Song Two", "Band B");
        sessions.addController(later);
        List<String> second = Arrays.asList("Song Two Band B", "Camera", "Maps", "Notes");
        SystemNotifications.settle(root, () -> second.equals(HomeNotificationsTest.rows(home)));
        assertEquals(second, HomeNotificationsTest.rows(home));

        // A finger taps play, then next; once the springs of each tap rest, the card, its title and its three buttons are drawn whole at their places.
        View card = ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(0);
        // Two taps run in turn: play first, then skip-next, each checked before the next.
        for (int tapped : new int[] {R.id.action_play, R.id.action_skip_next}) {
            HomeScreenStart.fingerTap(card.findViewById(tapped));
            // Runs the work the tap posted to the main looper, so the controller has received the
            // action before the assertion.
            ShadowLooper.idleMainLooper();
            // The session is STATE_PLAYING, so the play button is expected to send ACTION_PAUSE;
            // the second pass expects ACTION_SKIP_TO_NEXT.
            assertEquals(tapped == R.id.action_play ? PlaybackState.ACTION_PAUSE : PlaybackState.ACTION_SKIP_TO_NEXT,
                    shadowOf(later.getTransportControls()).getLastPerformedAction());
            // Two seconds of looper time let the tap's spring animations run to rest before the
            // views are measured.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            for (int id : new int[] {android.R.id.title, R.id.action_skip_previous, R.id.action_play, R.id.action_skip_next}) {
                View shown = card.findViewById(id);
                // With a tolerance of 0 the card's scale and the view's scales must multiply to
                // exactly 1, so any spring left mid-flight fails.
                assertEquals(1f, card.getScaleX() * shown.getScaleX() * shown.getScaleY(), 0f);
                // Likewise the summed translations must be exactly 0.
                assertEquals(0f, card.getTranslationX() + shown.getTranslationX() + shown.getTranslationY(), 0f);
            }
        }

        // With no controllers left, the card must drop and only the app rows remain.
        sessions.clearControllers();
        List<String> ended = Arrays.asList("Camera", "Maps", "Notes");
        SystemNotifications.settle(root, () -> ended.equals(HomeNotificationsTest.rows(home)));
        assertEquals(ended, HomeNotificationsTest.rows(home));
    }

    @Test
    public void twoSessionsEachGetTheirOwnCard() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ShadowMediaSessionManager sessions = shadowOf(home.getSystemService(MediaSessionManager.class));
        MediaController music = session(home, "Song One", "Band A");
        MediaController talk = session(home, "Episode 9", "Talk FM");
        // The second session gets another package and a paused state, so its play button is
        // expected to send ACTION_PLAY, unlike the playing one.
        shadowOf(talk).setPackageName("org.example.maps");
        shadowOf(talk).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        sessions.addController(music);
        sessions.addController(talk);
        SystemNotifications.connect();
        View root = home.getWindow().getDecorView();
        List<String> both = Arrays.asList("Song One Band A", "Episode 9 Talk FM", "Camera", "Maps", "Notes");
        SystemNotifications.settle(root, () -> both.equals(HomeNotificationsTest.rows(home)));
        assertEquals(both, HomeNotificationsTest.rows(home));

        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // Distinct item ids keep the two cards from being treated as the same item by the list.
        assertNotEquals(list.getChildViewHolder(list.getChildAt(0)).getItemId(), list.getChildViewHolder(list.getChildAt(1)).getItemId());
        list.getChildAt(0).findViewById(R.id.action_play).performClick();
        // Lets the first click's work finish before the second card is tapped.
        SystemNotifications.settle(root);
        list.getChildAt(1).findViewById(R.id.action_play).performClick();
        // The playing session gets a pause, the paused one a play, so each tap reached its own
        // controller.
        assertEquals(PlaybackState.ACTION_PAUSE, shadowOf(music.getTransportControls()).getLastPerformedAction());
        assertEquals(PlaybackState.ACTION_PLAY, shadowOf(talk.getTransportControls()).getLastPerformedAction());
    }

    /** A music app's playing session, as Android hands its controller to the launcher. */
    private static MediaController session(Context context, String title, String artist) {
        // Each call creates a new MediaSession tagged with the title, so every controller has its
        // own token.
        MediaController controller = new MediaController(context, new MediaSession(context, title).getSessionToken());
        // Defaults the package to the music app; a caller can override it on the shadow
        // afterwards.
        shadowOf(controller).setPackageName("org.example.music");
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist).build());
        // Playing at position 0 and speed 1, so the card's play button acts as pause.
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        return controller;
    }
}
