/*
 * Touch listener that turns a downward drag into status bar peek and hide events, and opens the
 * notification or settings shade on request. onTouch does nothing while state is
 * STATE_NOT_AVAILABLE, the value set at construction, so other code must change state, set
 * awaitingStart and supply the VelocityTracker. Distances are measured in physical centimetres
 * derived from the display's vertical dpi.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StatusBarSwipeListener implements View.OnTouchListener {
    public static final SwipeStatusBarListenerCompanion Companion = new SwipeStatusBarListenerCompanion();
    /**
     * Only STATE_NOTIFICATION_SWIPE makes down and move events emit peek and hide actions. Any
     * other available state just records events.
     */
    private static final int STATE_NOTIFICATION_SWIPE = 1;
    private static final int STATE_NOT_AVAILABLE = 2;

    public final float dragSlop;
    public final BillingManager touchHandler;
    public final SearchGate searchGate;
    public final SearchScreenPresenter presenter;
    public final float flingVelocity;
    public final float expandThreshold;
    public final StatusBarCommander statusBarCallbacks;
    public final View view;
    public final Context context;

    public MotionEvent lastEvent;
    public long upTime;
    public Float startY;
    public boolean panelOpen;
    public boolean awaitingStart;
    public int state;
    public VelocityTracker velocityTracker;

    public StatusBarSwipeListener(View view, StatusBarCommander statusBarCallbacks, SearchScreenPresenter presenter,
                                   BillingManager touchHandler, SearchGate searchGate) {
        this.view = view;
        this.statusBarCallbacks = statusBarCallbacks;
        this.presenter = presenter;
        this.touchHandler = touchHandler;
        this.searchGate = searchGate;

        this.context = view.getContext();
        ViewConfiguration config = ViewConfiguration.get(context);
        // Example: a 400 ydpi screen gives about 157.5 px per cm, so expandThreshold is about 394
        // px and dragSlop about 110 px.
        float pixelsPerCm = context.getResources().getDisplayMetrics().ydpi / 2.54f;

        this.expandThreshold = 2.5f * pixelsPerCm;
        this.dragSlop = 0.7f * pixelsPerCm;
        // Thirty times the scaled minimum fling velocity from ViewConfiguration.
        this.flingVelocity = 30.0f * config.getScaledMinimumFlingVelocity();

        this.state = STATE_NOT_AVAILABLE;
    }

    /**
     * In search mode with search available, this submits the current query instead of opening a
     * panel.
     */
    public final void expandPanel(boolean settings) {
        if (!ConfigFlags.enabled) {
            ((AnalyticsTracker) touchHandler).trackView(view);
        }
        LauncherState searchState = LauncherState.SEARCH;
        if (presenter.getScreenMode() == searchState) {
            if (((SearchAvailability) searchGate).isAvailable()) {
                presenter.submitQuery();
                return;
            }
        }
        if (settings) {
            // Both panels are opened by reflection on StatusBarManager. Any exception is logged,
            // not rethrown, so the gesture simply has no effect.
            try {
                Class<?> cls = Class.forName("android.app.StatusBarManager");
                Object service = context.getSystemService("statusbar");
                Method method = cls.getMethod("expandSettingsPanel", new Class[0]);
                method.invoke(service, new Object[0]);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        } else {
            try {
                Class<?> cls = Class.forName("android.app.StatusBarManager");
                Object service = context.getSystemService("statusbar");
                Method method = cls.getMethod("expandNotificationsPanel", new Class[0]);
                method.invoke(service, new Object[0]);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Only on the home screen with search available does this record an analytics view and a
     * search trigger of 1.
     */
    public final void onHomeSwipe() {
        LauncherState homeState = LauncherState.HOME;
        if (presenter.getScreenMode() == homeState) {
            if (((SearchAvailability) searchGate).isAvailable()) {
                ((AnalyticsTracker) touchHandler).trackView(view);
                presenter.trackSearchTrigger(1);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (state == STATE_NOT_AVAILABLE) {
            return false;
        }
        // The first event after awaitingStart is set fixes the drag origin.
        if (awaitingStart) {
            startY = event.getY();
            awaitingStart = false;
        }
        this.lastEvent = event;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_NOTIFICATION_SWIPE) break;
                Float startYValue = startY;
                if (startYValue == null) break;
                // Example: startY 300 and dragSlop 110 put the line at 410. Moving to 420 peeks
                // the bar and sets panelOpen; moving back to 400 hides it.
                float threshold = startYValue + dragSlop;
                if (!panelOpen) {
                    if (event.getY() > threshold) {
                        LauncherState searchState = LauncherState.SEARCH;
                        // The peek is skipped in search mode, yet panelOpen is still set, so
                        // moving back up still emits HIDE_STATUS_BAR.
                        if (presenter.getScreenMode() != searchState) {
                            statusBarCallbacks.manager
                                    .tryEmit(StatusBarAction.PEEK_STATUS_BAR);
                        }
                        panelOpen = true;
                    }
                } else if (event.getY() < threshold) {
                    statusBarCallbacks.manager
                            .tryEmit(StatusBarAction.HIDE_STATUS_BAR);
                    panelOpen = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Records when a secondary pointer lifts. onTouch always returns false, so the
                // view still handles every event itself.
                upTime = event.getEventTime();
                break;
        }
        return false;
    }
}
