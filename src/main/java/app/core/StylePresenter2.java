package app.core;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** The time and date the at-a-glance style previews show, and the host of the styles list. */
public final class StylePresenter2 {
    public final StyleHttpClient httpClient;
    public final LottieInitializer lottieInitializer;
    /** Set by whoever hosts the list. */
    public StyleHost host;

    public StylePresenter2(StyleHttpClient httpClient, LottieInitializer lottieInitializer) {
        this.httpClient = httpClient;
        this.lottieInitializer = lottieInitializer;
    }

    public LocalDateTime currentDateTime() {
        return LocalDateTime.now();
    }

    public String timeText() {
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(currentDateTime());
    }

    public String dateText(boolean full) {
        return DateTimeFormatter.ofLocalizedDate(full ? FormatStyle.FULL : FormatStyle.MEDIUM).format(currentDateTime());
    }

    /** The previews read the clock directly, so there is nothing to wait for. */
    public boolean isReady() {
        return true;
    }
}
