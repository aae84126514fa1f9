package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.core.BillingManager;
import app.core.DefaultRatePromptController;
import app.core.DrawerBehavior;
import app.core.Executor2;
import app.core.Koin;
import app.core.StatusBarAction;
import app.core.StatusBarCommander;

import dralalio.launcher.theming.ThemeSettings2;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * What HomeEventCollector does with the values of the home screen's flows: the status bar's
 * commands (index 2: the list's touch interception, the app drawer) and a theme transition
 * (index 0), after which a rating may be asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEventCollectorTest {
    private HomeActivity activity;
    private StatusBarCommander statusBar;

    /** A parent that remembers the last interception request its children sent up. */
    static final class RecordingParent extends FrameLayout {
        Boolean disallowed;

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** The home activity's fields and registry entries that the collector reads, set up by hand. */
    @Before
    public void prepareHome() {
        activity = Robolectric.buildActivity(HomeActivity.class).get();
        statusBar = new StatusBarCommander();
        Koin koin = Koin.start(activity.getApplication());
        koin.declare(statusBar, StatusBarCommander.class);
        koin.declare(new ThemeSettings2(activity), ThemeSettings2.class);
        koin.declare(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{BillingManager.class},
                (proxy, method, args) -> null), BillingManager.class);
        FrameLayout contentRoot = new FrameLayout(activity);
        contentRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        contentRoot.layout(0, 0, 1080, 1920);
        activity.contentRoot = contentRoot;
    }

    @After
    public void stopRegistry() {
        Koin.stop();
    }

    private void command(StatusBarAction action) throws InterruptedException {
        HomeEventCollector collector = new HomeEventCollector(activity, 2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.emit(action, continuation));
    }

    private DrawerBehavior attachDrawer() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View drawer = new View(activity);
        DrawerBehavior behavior = new DrawerBehavior();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        coordinator.addView(drawer, params);
        activity.drawer = drawer;
        return behavior;
    }

    @Test
    public void peekingStatusBarStopsParentsInterceptingAndHidingLetsThemAgain() throws Exception {
        RecordingParent parent = new RecordingParent(activity);
        RecyclerView list = new RecyclerView(activity);
        parent.addView(list);
        activity.recyclerView = list;

        command(StatusBarAction.PEEK_STATUS_BAR);
        assertTrue(parent.disallowed);
        command(StatusBarAction.HIDE_STATUS_BAR);
        assertFalse(parent.disallowed);
    }

    @Test
    public void openDrawerExpandsOnlyAClosedDrawer() throws Exception {
        DrawerBehavior behavior = attachDrawer();
        activity.drawerOpen = true;
        command(StatusBarAction.OPEN_DRAWER);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());

        activity.drawerOpen = false;
        command(StatusBarAction.OPEN_DRAWER);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void closeDrawerCollapsesAnOpenDrawerUnlessItsStateIsOne() throws Exception {
        DrawerBehavior behavior = attachDrawer();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        activity.drawerOpen = true;
        activity.drawerState = 1;
        command(StatusBarAction.CLOSE_DRAWER);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());

        activity.drawerState = 0;
        command(StatusBarAction.CLOSE_DRAWER);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
    }

    /** Gives the activity a rating prompt and a remote config; returns the number of prompts shown. */
    private AtomicInteger prepareRatePrompt(SharedPreferences prefs, double probability) {
        AtomicInteger prompts = new AtomicInteger();
        activity.ratePromptController = new DefaultRatePromptController(prefs, CoroutineScopeKt.MainScope(), prompts::incrementAndGet);
        Executor2 config = new Executor2();
        config.values.put("rate_prompt_themes_probability", probability);
        activity.remoteConfig = config;
        return prompts;
    }

    /** Hands a running theme transition to the collector on the main thread and lets the animation and the prompt's delay run. */
    private void runThemeTransition() {
        statusBar.transitionRunning.setValue(true);
        HomeEventCollector collector = new HomeEventCollector(activity, 0);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> collector.emit(true, continuation));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(job.isCompleted());
    }

    @Test
    public void aThemeTransitionEndsAndAsksForARatingWhenTheDrawPasses() {
        SharedPreferences prefs = activity.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
        // Every draw lies in [0, 1), so a probability of 1 always passes.
        AtomicInteger prompts = prepareRatePrompt(prefs, 1.0);
        runThemeTransition();
        assertFalse(statusBar.transitionRunning.getValue());
        assertEquals(1, prompts.get());
    }

    @Test
    public void noRatingIsAskedOnceOneWasShown() {
        SharedPreferences prefs = activity.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
        prefs.edit().putLong(DefaultRatePromptController.LAST_SHOWN_KEY, 1L).commit();
        AtomicInteger prompts = prepareRatePrompt(prefs, 1.0);
        runThemeTransition();
        assertFalse(statusBar.transitionRunning.getValue());
        assertEquals(0, prompts.get());
    }
}
