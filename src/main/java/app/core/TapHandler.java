package app.core;

/**
 * Reacts to taps on a view; recentTap tells onTap whether the tap follows another one within
 * 300 ms.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
