/*
 * Drives the home screen through applying a theme and coming back, then checks what the review
 * request leaves behind under two store setups. AlwaysAsk serves a remote config whose probability
 * is 1.0, so the draw always passes. applyThemeAndGoHome waits for that config to load, sets the
 * applied flag and cycles pause and resume so home reacts to it. Each test then reads the next
 * started activity, the PlayCore log and the stored date. The backend that the application starts
 * is stopped after every test.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.core.ClassKeys;
import app.core.DefaultRatePromptController;
import app.core.Executor2;
import app.core.Koin;
import app.core.SettingsStore;
import app.core.SettingsStoreImpl;
import app.core.StatusBarCommander;

/**
 * Back on the home screen after a theme was applied, the theme transition plays and, when the
 * remote config's draw passes, the store is asked for a review: its review card opens and the
 * prompt's date is stored. With no store the request fails and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RatePromptTest.AlwaysAsk.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatePromptTest {

    public static class AlwaysAsk extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // The answer is registered before super.onCreate because the start fetches the remote
            // config from there; with a probability of 1.0 the draw cannot fail.
            LocalBackend.start(this).answers.put("/remote-config", "{\"rate_prompt_themes_probability\": 1.0}");
            super.onCreate();
        }
    }

    /** A store that answers review requests, as the review library's fake does. */
    @Implements(ReviewManagerFactory.class)
    public static class StoreWithReviews {
        @Implementation
        public static ReviewManager create(Context context) {
            // Only the first test installs this shadow through its own @Config, so only there does
            // the factory hand out the fake, which opens its review card; the second test keeps
            // the real manager.
            return new FakeReviewManager(context);
        }
    }

    @After
    public void stopBackend() {
        LocalBackend.stop();
    }

    @Test
    @Config(shadows = StoreWithReviews.class)
    public void afterAThemeIsAppliedTheRatingIsAskedFor() throws Exception {
        HomeActivity home = applyThemeAndGoHome();
        // The fake's review card shows as PlayCoreDialogWrapperActivity being the next activity
        // that home starts.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // 0 is the default returned when the key is absent, so any other value means the prompt's
        // date was written.
        assertNotEquals(0L, PreferenceManager.getDefaultSharedPreferences(home).getLong(DefaultRatePromptController.LAST_SHOWN_KEY, 0L));
    }

    @Test
    public void withNoStoreTheRequestFailsAndNothingIsStored() throws Exception {
        HomeActivity home = applyThemeAndGoHome();
        // The failed request is visible only through the library's log under the tag "PlayCore".
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("Play Store app is either not installed")));
        assertEquals(0L, PreferenceManager.getDefaultSharedPreferences(home).getLong(DefaultRatePromptController.LAST_SHOWN_KEY, 0L));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static HomeActivity applyThemeAndGoHome() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Executor2 config = (Executor2) home.get().remoteConfig;
        // Polls up to 100 times at 20 ms, about two seconds, until the fetched config fills
        // values; it carries on even if the config never arrives, so a missing config surfaces as
        // a later assertion failure.
        for (int i = 0; i < 100 && config.values.isEmpty(); i++) Thread.sleep(20);
        // The theme editor's save marks the theme applied, and the user goes back home.
        ((SettingsStoreImpl) Koin.getInstance().getRootScope().get(ClassKeys.of(SettingsStore.class), null, null)).themeApplied.set(true);
        // Pausing and resuming brings the activity back as if the user returned home, which makes
        // it read the applied flag.
        home.pause().resume();
        // A fixed 1080 by 1920 layout gives the views a size before the looper runs the
        // transition.
        home.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        // Three seconds of main-looper time lets the transition play out and the review request
        // that follows it run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The callers' checks assume the transition has ended, so this is asserted before home is
        // handed back.
        assertFalse(((StatusBarCommander) home.get().stateHolder()).transitionRunning.getValue());
        return home.get();
    }
}
