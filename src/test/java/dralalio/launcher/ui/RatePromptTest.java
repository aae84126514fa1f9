package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
 * remote config's draw passes, the rating is asked for and the prompt's date is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RatePromptTest.AlwaysAsk.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatePromptTest {

    public static class AlwaysAsk extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            LocalBackend.start(this).answers.put("/remote-config", "{\"rate_prompt_themes_probability\": 1.0}");
            super.onCreate();
        }
    }

    @After
    public void stopBackend() {
        LocalBackend.stop();
    }

    @Test
    public void afterAThemeIsAppliedTheRatingIsAskedFor() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Executor2 config = (Executor2) home.get().remoteConfig;
        for (int i = 0; i < 100 && config.values.isEmpty(); i++) Thread.sleep(20);
        // The theme editor's save marks the theme applied, and the user goes back home.
        ((SettingsStoreImpl) Koin.getInstance().getRootScope().get(ClassKeys.of(SettingsStore.class), null, null)).themeApplied.set(true);
        home.pause().resume();
        home.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(((StatusBarCommander) home.get().stateHolder()).transitionRunning.getValue());
        assertNotEquals(0L, PreferenceManager.getDefaultSharedPreferences(home.get()).getLong(DefaultRatePromptController.LAST_SHOWN_KEY, 0L));
    }
}
