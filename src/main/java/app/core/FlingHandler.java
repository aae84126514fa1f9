package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.List;

/**
 * One screen of the home list (search results, a section, the footer...). The presenter shows one
 * at a time: it starts a screen, calls onEnter when it becomes current and onExit and cancel when
 * it is replaced. The rows it shows are in items.
 */
public abstract class FlingHandler {
    public LauncherState state;
    public List items = Collections.emptyList();
    private boolean started;

    protected FlingHandler(LauncherState state) {
        this.state = state;
    }

    /** What to log when this screen opens or closes, or null to log nothing. */
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /** Handles an upward fling on the home screen with the large button; false when this screen takes none. */
    public boolean handleFling(FloatingActionButton fab, float velocityY) {
        return false;
    }

    public void onEnter() {}

    public void onExit() {}

    /** Whether the screen was started and not cancelled since. */
    public boolean isRunning() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void cancel() {
        started = false;
    }

    public List getItems() {
        return items;
    }

    /** Told when the view of one of this screen's rows is recycled. */
    public void onItemRecycled(Object item) {}

    /** Whether the row at fromPosition may be moved to toPosition. */
    public boolean canMove(int fromPosition, int toPosition) {
        return false;
    }
}
