package app.core;

/** Told when the screen state changes: state 1 is on, with the wall and elapsed times of the change. */
public interface ScreenStateListener {
    void onUpdate(int state, long wallTime, long elapsedTime);
}
