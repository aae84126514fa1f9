package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The search screen's event logger. Its timer asks the attached ExpiryCheckers once a minute, on
 * the main thread, to drop the rows whose time ran out.
 */
public final class DefaultEventLogger {
    public final Timer timer = new Timer();

    /** Calls checkExpiredItems on its listeners every PERIOD ms while any is attached. */
    public static final class Timer implements Runnable {
        public static final long PERIOD = 60000L;
        public final Listeners listeners = new Listeners(this);
        private Handler handler;

        @Override
        public final void run() {
            for (ExpiryChecker checker : this.listeners.checkers) {
                checker.checkExpiredItems();
            }
            if (!this.listeners.checkers.isEmpty()) {
                this.handler.postDelayed(this, PERIOD);
            }
        }

        final void schedule() {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, PERIOD);
        }
    }

    public static final class Listeners {
        public final Timer timer;
        public final CopyOnWriteArrayList<ExpiryChecker> checkers = new CopyOnWriteArrayList<>();

        Listeners(Timer timer) {
            this.timer = timer;
        }

        public final void attach(ExpiryChecker checker) {
            if (this.checkers.addIfAbsent(checker)) {
                this.timer.schedule();
            }
        }

        public final void detach(ExpiryChecker checker) {
            this.checkers.remove(checker);
        }
    }
}
