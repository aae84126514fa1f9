/*
 * Keeps a formatted time string and a formatted date string for the clock and notifies grouped
 * callbacks each time they are rebuilt. The constructor subscribes to the time source, to the
 * system time_12_24 setting through a main-thread content observer, and to the config source's
 * listeners. update() only reformats the stored time, while onRefresh first re-reads the locale
 * and the hour mode.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

public final class ClockFormatter implements TickListener, Database2, RefreshListener, LottieInitializer {
    public static final ClockFormatterCompanion Companion = new ClockFormatterCompanion();
    public final Context context;
    public final TimeSource settings;
    public String timeText;
    public String dateText;
    public final ListenerList2 listeners;
    public boolean is24Hour;
    public DateTimeFormatter timeFormatter;
    public DateTimeFormatter compactTimeFormatter;
    public DateTimeFormatter fullDateFormatter;
    public DateTimeFormatter shortDateFormatter;

    /**
     * Both sources must be the DefaultTimeSource and DefaultConfigSource implementations, because
     * they are cast to reach their listener lists; any other type fails with ClassCastException.
     */
    public ClockFormatter(Context context, TimeSource clockSettings, ConfigSource mainHandler) {
        this.context = context;
        this.settings = clockSettings;
        listeners = new ListenerList2();
        Handler handler = new Handler(Looper.getMainLooper());
        SettingsObserver observer = new SettingsObserver(this, handler, 1);
        // This must run before the two texts below are computed, because the formatter fields are
        // only assigned here.
        refreshFormatters();
        DefaultTimeSource settings = (DefaultTimeSource) clockSettings;
        timeText = formatCompactTime(settings.currentTime);
        dateText = fullDateFormatter.format(settings.currentTime);
        settings.timeListeners.addListener(this);
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), true, observer);
        ((DefaultConfigSource) mainHandler).listeners.addListener(this);
    }

    public final void refreshFormatters() {
        Locale locale = Locale.getDefault();
        is24Hour = DateFormat.is24HourFormat(context);
        // Android picks the locale's preferred layout of the HH:mm or h:mm skeleton, depending on
        // the 24-hour flag; the result drives timeFormatter, which formatTime uses.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, is24Hour ? "HH:mm" : "h:mm");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(bestDateTimePattern, locale);
        timeFormatter = ofPattern;
        // The compact formatter used for timeText is built from this same pattern after
        // StringOps.replace passes for the letter a and for the space.
        compactTimeFormatter = DateTimeFormatter.ofPattern(StringOps.replace(StringOps.replace(bestDateTimePattern, "a", ""), " ", ""), locale);
        fullDateFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEEMMMd"), locale);
        shortDateFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale);
    }

    @Override
    public final void update() {
        updateTexts();
    }

    public final String formatTime(long epochTime) {
        Instant instant = Instant.ofEpochMilli(epochTime);
        // The offset is taken for this particular instant from the time source's clock zone, so
        // times on either side of a daylight-saving change each get their own offset.
        ZoneOffset offset = ((DefaultTimeSource) settings).clock.getZone().getRules().getOffset(instant);
        LocalDateTime dateTime = LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), offset);
        return timeFormatter.format(dateTime);
    }

    public final String formatCompactTime(LocalDateTime dateTime) {
        return compactTimeFormatter.format(dateTime);
    }

    @Override
    public final Object onRefresh(kotlin.coroutines.Continuation continuation) {
        refreshFormatters();
        updateTexts();
        return UnitMarker.INSTANCE;
    }

    public final void updateTexts() {
        DefaultTimeSource settings1 = (DefaultTimeSource) settings;
        // Both texts come from the currentTime the time source last stored, not from a fresh clock
        // read.
        timeText = formatCompactTime(settings1.currentTime);
        dateText = fullDateFormatter.format(settings1.currentTime);
        ArrayList<ListenerGroup> groups = listeners.items;
        // Both the groups and each group's callbacks are walked from the last index to the first,
        // so callbacks run in reverse of list order.
        if (!groups.isEmpty()) {
            for (int i = groups.size() - 1; i >= 0; i--) {
                ListenerGroup group = groups.get(i);
                ArrayList<ChangeCallback> items = group.listeners.items;
                if (!items.isEmpty()) {
                    for (int j = items.size() - 1; j >= 0; j--) {
                        ChangeCallback listener = items.get(j);
                        listener.onChanged();
                    }
                }
            }
        }
    }
}
