package app.core;

import java.time.LocalDateTime;

/**
 * Presents onboarding dialogs and notification actions: step providers build what they show with
 * its host (which the notification batcher calls its builder). The at-a-glance styles list's
 * presenter also gives its style previews the clock formatter's time and date texts.
 */
public final class StylePresenter {
    public final Object host;
    /** The same host, as some callers name it. */
    public final Object builder;
    /** Pending topic operations, oldest first, and the preferences they are saved to. */
    public final Object queue = new java.util.ArrayDeque<String>();
    public Object preferences;

    /** The clock whose texts the at-a-glance style previews show; null for other presenters. */
    public ClockFormatter clockFormatter;

    public StylePresenter(Object host) {
        this.host = host;
        this.builder = host;
    }

    /** The at-a-glance styles list's presenter: its host, and the clock formatter it reads. */
    public StylePresenter(StyleHttpClient host, LottieInitializer clockFormatter) {
        this(host);
        this.clockFormatter = (ClockFormatter) clockFormatter;
    }

    /** The time the clock formatter's texts were made from. */
    public LocalDateTime currentDateTime() {
        return ((DefaultTimeSource) clockFormatter.settings).currentTime;
    }

    public String timeText() {
        return clockFormatter.timeText;
    }

    /** The full date (weekday, month and day) or the short one (month and day). */
    public String dateText(boolean full) {
        return full ? clockFormatter.dateText : clockFormatter.shortDateFormatter.format(currentDateTime());
    }

    /** The texts are ready once the clock formatter has made them. */
    public boolean isReady() {
        return clockFormatter != null && clockFormatter.timeText != null;
    }

    /** The current value of a state source wrapped in wrapper, read each time the state is read. */
    public static PostUpdateCommand collectState(ValueWrapper wrapper, UiComposer composer) {
        StateSource source = (StateSource) wrapper.value;
        return new ComputedValue(source::getValue);
    }
}
