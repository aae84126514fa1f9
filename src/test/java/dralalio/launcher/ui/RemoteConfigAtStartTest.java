/*
 * Each test picks an application subclass that registers a backend answer for "/remote-config"
 * before the normal start runs, then reads the config held in the root scope. One answer is valid
 * JSON whose two values must become active. The other is cut off mid-object and must leave values
 * empty.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.ClassKeys;
import app.core.Executor2;
import app.core.Koin;

/** The start fetches the remote config from the backend that the BACKEND_URL setting names. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAtStartTest {

    public static class ServedConfig extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // This must be registered before super.onCreate, since that is where the fetch is
            // issued.
            LocalBackend.start(this).answers.put("/remote-config", "{\"rate_prompt_themes_probability\": 0.25, \"churn_survey_url\": \"https://survey.example/churn\"}");
            super.onCreate();
        }
    }

    public static class MalformedConfig extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            LocalBackend.start(this).answers.put("/remote-config", "{\"rate_prompt_themes_probability\": ");
            super.onCreate();
        }
    }

    @After
    public void stopBackend() {
        LocalBackend.stop();
    }

    private static Executor2 config() {
        // The config is looked up on every call rather than kept, so it always comes from the
        // registry that this test's start created.
        return (Executor2) Koin.getInstance().getRootScope().get(ClassKeys.of(Executor2.class), null, null);
    }

    @Test
    @Config(application = ServedConfig.class)
    public void theServedValuesAreActive() throws Exception {
        assertNotNull(LocalBackend.running.awaitRequest("/remote-config"));
        // Polls up to 100 times at 20 ms for the parsed values to arrive.
        for (int i = 0; i < 100 && config().values.isEmpty(); i++) Thread.sleep(20);
        // A delta of 0.0 demands an exact match, which holds because 0.25 is exact in binary.
        assertEquals(0.25, Executor2.getDouble(config(), "rate_prompt_themes_probability"), 0.0);
        assertEquals("https://survey.example/churn", config().readString("churn_survey_url"));
    }

    @Test
    @Config(application = MalformedConfig.class)
    public void malformedJsonLeavesTheDefaults() throws Exception {
        assertNotNull(LocalBackend.running.awaitRequest("/remote-config"));
        // A failed parse gives no event to wait for, so a fixed 200 ms pause gives any wrongly
        // applied values time to appear.
        Thread.sleep(200);
        assertTrue(config().values.isEmpty());
    }
}
