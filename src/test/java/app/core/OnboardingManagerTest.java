package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.SessionStore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding tips: which are due for free and Pro users, and a tip once done is never due again. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingManagerTest {
    private static final String FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";

    private SharedPreferences prefs;
    private SessionStore session;
    private Executor2 settings;
    private Map<Object, Object> dispatched;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE);
        session = new SessionStore();
        settings = new Executor2();
        dispatched = new HashMap<>();
    }

    private OnboardingManager manager() {
        return new OnboardingManager(new AppConfig(), settings, prefs,
                new DefaultDeviceState(new EntitlementChecker(session)), new FlowDispatcher(dispatched),
                null, null, null, new ListenerBundle(null, null, null));
    }

    @Test
    public void aFreshInstallQueuesTheFreeTipsButNotTheOptIns() {
        OnboardingManager manager = manager();
        assertTrue(dispatched.containsKey(OnboardingStep.ONBOARDING_BUNDLE));
        assertTrue(dispatched.containsKey(OnboardingStep.FREE_ONBOARDING_THEMES));
        assertFalse(dispatched.containsKey(OnboardingStep.WELLBEING_ANALYTICS_OPT_IN));
        assertFalse(dispatched.containsKey(OnboardingStep.PRO_ONBOARDING_BUNDLE));
        assertTrue(manager.shouldShow(OnboardingStep.ONBOARDING_BUNDLE));
        // Done from the start on a fresh install.
        assertFalse(manager.shouldShow(OnboardingStep.NOTIFICATION_ONBOARDING));
        assertFalse(manager.shouldShow(OnboardingStep.PRO_ONBOARDING_CALENDAR));
    }

    @Test
    public void proTipsAreShownOnlyToProUsers() {
        assertFalse(manager().shouldShow(OnboardingStep.PRO_ONBOARDING_BUNDLE));
        session.setPurchaseState(new SessionStore.PurchaseState(true));
        OnboardingManager pro = manager();
        assertTrue(pro.shouldShow(OnboardingStep.PRO_ONBOARDING_BUNDLE));
        assertTrue(dispatched.containsKey(OnboardingStep.PRO_ONBOARDING_BUNDLE));
    }

    @Test
    public void theWellbeingTipWaitsForItsRemoteSetting() {
        assertFalse(manager().shouldShow(OnboardingStep.WELLBEING_ANALYTICS_OPT_IN));
        settings.values.put("allow_wellbeing_opt_in_prompt", true);
        OnboardingManager manager = manager();
        assertTrue(manager.shouldShow(OnboardingStep.WELLBEING_ANALYTICS_OPT_IN));
        assertTrue(dispatched.containsKey(OnboardingStep.WELLBEING_ANALYTICS_OPT_IN));
    }

    @Test
    public void aDoneTipIsStoredAndNotShownAgain() {
        OnboardingManager manager = manager();
        assertTrue(manager.setFlag(true, 64L));
        assertFalse(manager.setFlag(true, 64L));
        assertFalse(manager.shouldShow(OnboardingStep.ONBOARDING_BUNDLE));
        assertEquals(64L, prefs.getLong(FLAGS, 0L) & 64L);
        assertFalse(manager().shouldShow(OnboardingStep.ONBOARDING_BUNDLE));
    }

    @Test
    public void nothingIsQueuedOnceEveryTipIsDone() {
        prefs.edit().putLong(FLAGS, -1L).commit();
        manager();
        assertTrue(dispatched.isEmpty());
    }

    @Test
    public void gainingAccessMarksTheFreeThemesTipDone() {
        OnboardingManager manager = manager();
        assertTrue(manager.shouldShow(OnboardingStep.FREE_ONBOARDING_THEMES));
        manager.onAccountChanged(new AccessEvent(true));
        assertFalse(manager.shouldShow(OnboardingStep.FREE_ONBOARDING_THEMES));
    }
}
