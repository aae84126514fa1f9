/*
 * Sends messages to the Android log under one tag at info or warning priority, through two Channel
 * objects made in the constructor.
 */
package app.core;

import android.util.Log;

/** A log with one channel per priority. */
public final class LoggingService {
    public final Channel info;
    public final Channel warning;

    public LoggingService(String tag) {
        this.info = new Channel(tag, Log.INFO);
        this.warning = new Channel(tag, Log.WARN);
    }

    public static final class Channel {
        public final String tag;
        public final int priority;

        public Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            // Log.println takes the priority as an argument, so one Channel class serves both
            // levels.
            Log.println(priority, tag, message);
        }
    }
}
