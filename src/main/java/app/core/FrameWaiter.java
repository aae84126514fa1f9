package app.core;

import android.os.PowerManager;
import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.ui.HomeActivity;

/**
 * Waits for the next frame of the home screen and then, through TaskRunnable 4, starts the
 * follow-up (RetryTask 15) when the screen is still shown to the user.
 */
public final class FrameWaiter {
    /** When the follow-up was last shown, in elapsed-realtime milliseconds. */
    public static long lastShown;
    /** The least time between two showings, in milliseconds. */
    public static long minInterval;

    public final HomeActivity activity;
    public final View view;
    public final PowerManager powerManager;
    public final ViewTreeObserver.OnDrawListener drawListener;
    public boolean cancelled;

    public FrameWaiter(HomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
        this.powerManager = activity.getSystemService(PowerManager.class);
        this.drawListener = () -> view.post(new TaskRunnable(4, this));
    }

    /** Starts waiting for the next frame. */
    public void start() {
        this.cancelled = false;
        this.view.getViewTreeObserver().addOnDrawListener(this.drawListener);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public View getRootView() {
        return this.view.getRootView();
    }
}
