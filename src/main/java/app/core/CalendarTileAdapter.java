/*
 * Builds the two tile lists of a calendar dialog from the host's weather result and events.
 * rebuildTiles turns the forecast's intervals, hourly points and sunrise and sunset times into a
 * horizontal weather strip, submitted to calendarTiles. It then builds the vertical list (weather
 * row or error row, create-event button, day headers, events, and trailing buttons) and submits it
 * to the adapter's own differ. onCreateViewHolder maps each layout id to a holder and attaches the
 * strip's RecyclerView to calendarTiles. lastUpdateMillis and currentTime are reset on each
 * rebuild and used as the clock for labels and tiles.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

public final class CalendarTileAdapter extends TileAdapter {

    public static final EmptyMarker4 Companion = new EmptyMarker4();

    public final boolean appointmentsOnly;
    /**
     * appContext, themedContext and context all hold the same object passed to the constructor.
     */
    public final ContextThemeWrapper appContext;
    public final ContextThemeWrapper themedContext;
    public final BackgroundScope dataLoader;
    public final TileBinder tileBinder;
    public final Database2 layoutConfig;
    public final Preferences preferences;
    public final IconCache timeProvider;
    public final PrefsStore prefsStore;
    public final MainHandler mainHandler;
    public final DialogHost dialogHost;
    public final DialogManager proStatus;
    public final BillingManager billingManager;
    public final Locale locale;
    public final int accentColor;

    public final CalendarTiles calendarTiles;
    public final CalendarHost host;
    public final ContextThemeWrapper context;
    /**
     * Both this and lastUpdateMillis are set in the constructor and again at the start of every
     * rebuildTiles, so one rebuild uses a single "now".
     */
    public TimeMillis currentTime;
    public long lastUpdateMillis;
    public boolean updatePending;
    /** Told when the weather error row is clicked; set by the dialog that shows this adapter. */
    public WeatherErrorHandler listener;

    public CalendarTileAdapter(
            final CalendarHost host,
            final boolean appointmentsOnly,
            final ContextThemeWrapper context,
            final TileBinder tileBinder,
            final Database2 layoutConfig,
            final BackgroundScope dataLoader,
            final Preferences preferences,
            final IconCache timeProvider,
            final PrefsStore prefsStore,
            final MainHandler mainHandler,
            final DialogHost dialogHost,
            final DragHelper dragHelper,
            final DialogManager proStatus,
            final BillingManager billingManager) {
        super(CalendarItem.class);
        this.host = host;
        this.appointmentsOnly = appointmentsOnly;
        this.context = context;
        this.tileBinder = tileBinder;
        this.layoutConfig = layoutConfig;
        this.dataLoader = dataLoader;
        this.preferences = preferences;
        this.timeProvider = timeProvider;
        this.prefsStore = prefsStore;
        this.mainHandler = mainHandler;
        this.dialogHost = dialogHost;
        this.proStatus = proStatus;
        this.billingManager = billingManager;
        this.appContext = context;
        this.themedContext = context;
        this.locale = Locale.getDefault();
        this.accentColor = context.getColor(R.color.niagara_river);
        this.lastUpdateMillis = System.currentTimeMillis();
        this.currentTime = new TimeMillis(lastUpdateMillis);
        // calendarTiles must exist before rebuildTiles runs, because the rebuild submits the
        // weather strip to calendarTiles.differ.
        this.calendarTiles = new CalendarTiles(context, dragHelper);
        rebuildTiles();
    }

    @Override
    public final Context getContext() {
        return appContext;
    }

    @Override
    public final TileViewHolder onCreateViewHolder(View view, int viewType) {
        if (viewType == R.layout.calendar_tile_event) {
            return new CalendarRowHolder(this, view, 0);
        } else if (viewType == R.layout.calendar_tile_header) {
            return new CalendarRowHolder(this, view, 1);
        } else if (viewType == R.layout.calendar_tile_button ||
                viewType == R.layout.calendar_tile_button_centered ||
                viewType == R.layout.calendar_tile_promotion) {
            return new ButtonTileHolder(this, view);
        } else if (viewType == R.layout.dialog_tile_recycler_view_horizontal) {
            final SpacerTileHolder holder = new SpacerTileHolder(view, 0);
            final RubberBandLayout layout = view.findViewById(R.id.rubber_band_layout);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
            final View scrollHint = view.findViewById(R.id.scroll_hint);
            // Connects the nested horizontal RecyclerView, its rubber band layout and scroll hint
            // to calendarTiles, the list that rebuildTiles fills with weather tiles.
            new HorizontalTileList(
                    recyclerView,
                    calendarTiles,
                    dataLoader,
                    layout,
                    scrollHint,
                    billingManager
            );
            return holder;
        } else if (viewType == R.layout.calendar_tile_weather_error) {
            final SpacerTileHolder holder = new SpacerTileHolder(view, 1);
            // Clicks on the weather error row are routed through TileClickAction(5).
            attachClickListener(holder, view, new TileClickAction(5));
            return holder;
        } else {
            // Any other view type is handed to GranularityHelper.unexpectedViewType, and null is
            // returned if that call comes back.
            GranularityHelper.unexpectedViewType(viewType);
            return null;
        }
    }

    /**
     * Reads host.weatherResult and host.events, which should be up to date before this is called.
     * It also casts mainHandler to WeatherSettings, preferences to ProSettings and proStatus to
     * DefaultDialogManager, so the injected objects must be those types.
     */
    public final void rebuildTiles() {
        lastUpdateMillis = System.currentTimeMillis();
        currentTime = new TimeMillis(lastUpdateMillis);

        final CalendarHost calendarHost = this.host;
        final Object result = calendarHost.weatherResult;
        // weather is null when the result holds a failure; the whole weather strip is then skipped
        // and an empty list is submitted below.
        final WeatherForecast weather = (WeatherForecast) ResultValues.getOrNull(result);
        List<WeatherTile> weatherTiles = null;

        if (weather != null) {

            final ArrayList<HourlyWeatherDataPoint> hourly = weather.hourly;
            // Sized for every hourly point plus a few interval, sunrise and sunset entries; the
            // list can still grow past this.
            weatherTiles = new ArrayList<>(hourly.size() + 4);

            final Iterable intervals = weather.intervals;
            final long forecastTime = weather.timestamp;
            // 1800000 ms is 30 minutes after the forecast timestamp; precipitation intervals that
            // reach this mark get a second tile there.
            final long halfHourLater = forecastTime + 1800000L;

            for (WeatherInterval interval : (Iterable<WeatherInterval>) intervals) {
                final long start = interval.startMillis;
                final boolean precipitating = interval.isPrecipitating;

                // header
                String timeLabel;
                final long untilStart = start - forecastTime;
                // Intervals starting less than a minute after the forecast time, including ones
                // already started (negative difference), are labelled "now".
                if (untilStart < 60000L) {
                    timeLabel = context.getString(R.string.now_string_shortest);
                } else {
                    // minutes until the start, rounded to a multiple of five
                    final int minutes = (int) ((untilStart + 30000L) / 60000L) / 5 * 5;
                    // Example: start 7 min 40 s away gives (460000+30000)/60000 = 8, floored to 5,
                    // with prefix "~". Start 3 min 20 s away gives 3, floored to 0, with prefix
                    // "<5". Anything under 5 minutes uses "<5" whatever the count.
                    String prefix = untilStart < 300000L ? "<5" : TextConcat.prefixed(minutes, "~");
                    // The plural string is chosen by the rounded count, then that count's digits
                    // in it are replaced by the prefixed text, e.g. "5" becomes "<5".
                    timeLabel = StringExtensions.replace(
                            context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minutes, minutes),
                            String.valueOf(minutes),
                            prefix
                    );
                }

                // subtitle
                WeatherFormatterCompanion formatterCompanion = WeatherFormatter.Companion;
                String temperatureText = WeatherFormatter.formatTemperature(interval.temperature);
                StringBuilder builder = new StringBuilder(temperatureText);
                // A null result means there is nothing to show for precipitation, and only the
                // temperature is used as the subtitle.
                String precipitationText = WeatherFormatter.formatPrecipitation(interval.precipitation, precipitating);
                if (precipitationText != null) {
                    builder.append(' ').append(precipitationText);
                }

                weatherTiles.add(new WeatherTile(
                        interval.startMillis,
                        context,
                        interval.iconRes,
                        timeLabel,
                        builder.toString()
                ));

                // precipitation that lasts past the next half hour gets a second entry
                if (interval.endMillis >= halfHourLater &&
                        precipitating &&
                        ((halfHourLater - interval.startMillis) / 60000.0F) > 2.5F) {
                    // Example: forecast made 5 minutes before this rebuild, interval from
                    // forecast+10 min to past forecast+30 min. 20 minutes lie before the half-hour
                    // mark (over 2.5), so a tile is added at forecast+30 min. Its count is
                    // measured from lastUpdateMillis, giving 25, shown with the ">" prefix.
                    final int minutesLeft = (int) ((halfHourLater - lastUpdateMillis + 30000L) / 60000L);
                    String limitPrefix = TextConcat.prefixed(minutesLeft, ">");
                    String durationLabel = StringExtensions.replace(
                            context.getResources().getQuantityString(
                                    R.plurals.duration_minutes_shortest_future, minutesLeft, minutesLeft),
                            String.valueOf(minutesLeft),
                            limitPrefix
                    );
                    weatherTiles.add(new WeatherTile(
                            halfHourLater,
                            context,
                            interval.iconRes,
                            durationLabel,
                            builder.toString()
                    ));
                }
            }

            // hourly
            final WeatherTile lastTile = (WeatherTile) ListUtils.lastOrNull(weatherTiles);

            // Hourly points are taken only after the last tile added so far, which is the last
            // interval tile in insertion order (the list is not sorted yet), or the forecast time
            // if there are no intervals.
            final long hourlyFrom = lastTile != null ? lastTile.time : forecastTime;
            final TemperatureUnit temperatureUnit = ((WeatherSettings) mainHandler).getTemperatureUnit();
            // The skeleton follows the device 24-hour setting; getBestDateTimePattern then turns
            // it into the locale's pattern for an hour label.
            final String hourSkeleton = DateFormat.is24HourFormat(context) ? "H" : "hh";
            final String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, hourSkeleton);
            for (HourlyWeatherDataPoint point : hourly) {
                final long time = point.time;
                // Points not strictly after hourlyFrom are dropped, so an hour never duplicates
                // the interval tiles that precede it.
                if (time > hourlyFrom) {
                    final CharSequence format = DateFormat.format(bestDateTimePattern, time);
                    final long pointTime = point.time;
                    final WeatherCondition condition = point.getCondition();
                    final Integer icon;
                    if (condition != null) {
                        icon = WeatherFormatter.iconFor(condition);
                    } else {
                        icon = null;
                    }
                    // Points with no condition, or a condition with no icon, get no tile.
                    if (icon != null) {
                        final StringBuilder builder = new StringBuilder();
                        float floatValue;
                        // Ordinal 0 uses the stored temperature, 1 the imperial value. Any other
                        // ordinal goes to WhenBranches.noMatch and leaves the method before
                        // anything is submitted.
                        switch (temperatureUnit.ordinal()) {
                            case 0:
                                floatValue = point.temperature;
                                break;
                            case 1:
                                floatValue = ((Number) point.temperatureImperial.getValue()).floatValue();
                                break;
                            default:
                                WhenBranches.noMatch();
                                return;
                        }
                        builder.append(WeatherFormatter.formatTemperature(floatValue));
                        final float precipitation = point.precipitation;
                        final WeatherCondition condition1 = point.getCondition();
                        // Precipitation is treated as active only when a condition exists and its
                        // category is not 1.
                        final String precipitationText = WeatherFormatter.formatPrecipitation(precipitation, condition1 != null && WeatherFormatter.categoryOf(condition1) != 1);
                        if (precipitationText != null) {
                            builder.append(' ').append(precipitationText);
                        }
                        weatherTiles.add(new WeatherTile(pointTime, context, icon, format, builder.toString()));
                    }
                }
            }

            // sunrise and sunset
            final List daily = weather.daily;
            // Both icon spans are built once and shared by every sunrise or sunset tile as their
            // subtitle.
            if (!daily.isEmpty()) {
                final SpannableStringBuilder sunriseIcon = createDrawableSpan(R.drawable.ic_ip_act_expand_less);
                final SpannableStringBuilder sunsetIcon = createDrawableSpan(R.drawable.ic_ip_act_expand_more);
                final String timePattern = DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(context) ? "H:mm" : "hh:mm");
                for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) daily) {
                    // Daily points are scanned in list order and the loop stops at the first one
                    // whose day is past forecastEnd.
                    if (point.day > weather.forecastEnd) {
                        break;
                    }
                    // sunrise and sunset are stored in seconds and converted to milliseconds; only
                    // times after the forecast timestamp get a tile.
                    final long sunrise = point.sunrise * 1000L;
                    if (sunrise > forecastTime) {
                        final CharSequence format = DateFormat.format(timePattern, sunrise);
                        weatherTiles.add(new WeatherTile(sunrise, context, R.drawable.ic_weather_sun_horizon, format, sunriseIcon));
                    }
                    final long sunset = point.sunset * 1000L;
                    if (sunset > forecastTime) {
                        final CharSequence sequence = DateFormat.format(timePattern, sunset);
                        weatherTiles.add(new WeatherTile(sunset, context, R.drawable.ic_weather_sun_horizon, sequence, sunsetIcon));
                    }
                }
            }

            // Sorting uses IndexedComparator(14); the two marking passes below depend on the
            // resulting order.
            if (weatherTiles.size() > 1) {
                ListSorter.sortWith(weatherTiles, new IndexedComparator(14));
            }

            // mark the first tile of tomorrow
            final Calendar instance = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR, so this moves one day ahead before startOfDay gives
            // the boundary for tomorrow.
            instance.add(6, 1);
            CalendarUtils.startOfDay(instance);
            final long timeInMillis = instance.getTimeInMillis();
            final Iterator iterator = weatherTiles.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                final Object next = iterator.next();
                if (((WeatherTile) next).time >= timeInMillis) {
                    found = next;
                    break;
                }
            }
            final WeatherTile firstTomorrow = (WeatherTile) found;
            // Only the first tile at or past that boundary, in list order, gets a separator;
            // nothing is marked if no tile reaches tomorrow.
            if (firstTomorrow != null) {
                firstTomorrow.showSeparator = true;
            }

            int lastPastIndex = -1;

            // mark the tile that follows the last one before the forecast time
            final ListIterator backwards = weatherTiles.listIterator(weatherTiles.size());
            // Scans from the end for the last tile earlier than the forecast time. After
            // previous(), nextIndex() is that tile's own index.
            while (backwards.hasPrevious()) {
                final WeatherTile tile = (WeatherTile) backwards.previous();
                if (tile.time < forecastTime) {
                    lastPastIndex = backwards.nextIndex();
                    break;
                }
            }
            // Example: tile times [T-10 min, T+5 min, T+60 min] give lastPastIndex 0, so the tile
            // at index 1 gets a separator. Nothing is marked if no tile is earlier than T or the
            // earlier tile is last.
            if (lastPastIndex != -1 && weatherTiles.size() > lastPastIndex + 1) {
                ((WeatherTile) weatherTiles.get(lastPastIndex + 1)).showSeparator = true;
            }
        }

        // The strip is submitted even without weather, so an empty list clears any earlier tiles.
        if (weatherTiles == null) {
            weatherTiles = EmptyTileList.INSTANCE;
        }
        calendarTiles.differ.submitItems(weatherTiles);

        final List events = calendarHost.events;
        final TimeMillis time = this.currentTime;
        final TileAction createEventAction = new TileAction(this, 0);
        // The create-event button is built on every rebuild but added below only when the adapter
        // is not in appointments-only mode.
        final ButtonTile createEvent = new ButtonTile(context, time, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null, 0, 0, createEventAction, 368);

        // A HashSet, so headers that DayHeaderTile's equals treats as the same are kept once. Only
        // forecast days carry daily weather, while today and event days get headers with null
        // data.
        final HashSet daySet = new HashSet();
        if (weather != null) {
            for (DailyWeatherDataPoint dailyPoint : (List<DailyWeatherDataPoint>) weather.daily) {
                final long dayMillis = dailyPoint.day;
                daySet.add(new DayHeaderTile(this, dayMillis, dailyPoint));
            }
        }
        daySet.add(new DayHeaderTile(this, lastUpdateMillis, null));

        for (CalendarEvent event : (Iterable<CalendarEvent>) events) {
            final long eventStart = event.startTime;
            daySet.add(new DayHeaderTile(this, eventStart, null));
        }

        final ArrayList list = new ArrayList();

        // The weather row is shown when any strip tile exists. Otherwise an error row is added
        // only when the result's exception is present. With neither, there is no weather row at
        // all.
        if (!weatherTiles.isEmpty()) {
            list.add(new WeatherRowTile(lastUpdateMillis));
        } else {
            final NoWeatherDataException exception = (NoWeatherDataException) ResultExceptions.exceptionOrNull(result);
            if (exception != null) {
                final String errorText = themedContext.getString(R.string.error_no_weather);
                final DialogActionRunner action = new DialogActionRunner(this, exception, errorText, 4);
                list.add(new WeatherErrorTile(lastUpdateMillis, action));
            }
        }
        // This list's order is insertion order; daySet adds its headers in HashSet iteration
        // order, which HashSet does not define.
        if (!appointmentsOnly) {
            list.add(createEvent);
        }
        list.addAll(daySet);
        list.addAll(events);

        final ButtonTile appointmentsTile;
        // The trailing button tiles get Long.MAX_VALUE, the largest long, as their time.
        if (appointmentsOnly) {
            final TimeMillis showAppointmentsTime = new TimeMillis(Long.MAX_VALUE);
            final TileAction showAppointmentsAction = new TileAction(this, 1);
            appointmentsTile = new ButtonTile(context, showAppointmentsTime, R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments, null, 1, 0, showAppointmentsAction, 368);
        } else {
            appointmentsTile = null;
        }

        final ButtonTile promoTile;
        // The promotion appears only for users without a pro license and only when there is no
        // appointments tile, that is, outside appointments-only mode.
        if (!((ProSettings) preferences).getLicense().isPro && (appointmentsTile == null)) {
            final TimeMillis promoTime = new TimeMillis(Long.MAX_VALUE);
            final TileAction promoAction = new TileAction(this, 2);
            final Random random = new Random();
            // nextInt(3) returns 0, 1 or 2, so each rebuild picks one of the three promotions at
            // random and the default branch is not reached.
            switch (random.nextInt(3)) {
                case 0:
                    final String atAGlanceUpgrade = ((DefaultDialogManager) proStatus).context.getString(R.string.upgrade_to_pro);
                    promoTile = new ButtonTile(context, promoTime, R.drawable.ic_ip_act_home, R.string.calendar_dialog_promotion_at_a_glance, atAGlanceUpgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                    break;

                case 1:
                    final String weatherUpgrade = ((DefaultDialogManager) proStatus).context.getString(R.string.upgrade_to_pro);
                    promoTile = new ButtonTile(context, promoTime, R.drawable.ic_ip_act_sun, R.string.calendar_dialog_promotion_weather, weatherUpgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                    break;

                case 2:
                    final String appointmentsUpgrade = ((DefaultDialogManager) proStatus).context.getString(R.string.upgrade_to_pro);
                    promoTile = new ButtonTile(context, promoTime, R.drawable.ic_ip_act_calendar, R.string.calendar_dialog_promotion_more_appointments, appointmentsUpgrade, 1, R.layout.calendar_tile_promotion, promoAction, 48);
                    break;

                default:
                    promoTile = null;
                    break;
            }
        } else {
            promoTile = null;
        }

        final TimeMillis millis = new TimeMillis(Long.MAX_VALUE);
        final TileAction moreAction = new TileAction(this, 3);
        final ButtonTile moreTile = new ButtonTile(
                context, millis, R.drawable.ic_ip_act_expand_more, R.string.button_more, null, 2, R.layout.calendar_tile_button_centered, moreAction, 80);
        final ButtonTile[] array = {appointmentsTile, promoTile, moreTile};
        // filterNotNull drops whichever of the appointments and promotion tiles were not built;
        // the more button is present on every rebuild that gets this far.
        list.addAll(CollectionUtils2.filterNotNull(array));

        final List tiles = list;
        // The vertical list goes to the adapter's own differ, separate from the strip submitted to
        // calendarTiles.
        differ.submitItems(tiles);
    }

    public final SpannableStringBuilder createDrawableSpan(final int icon) {
        final Drawable drawable = context.getDrawable(icon);
        DrawableTinter.tint(ThemeAttrs.resolveColor(context, R.attr.weatherNeutralOnBackground, null, 6), drawable);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the icon is 18 sp, rounded to pixels; at a
        // scale of 2.0 that is 36 px square.
        int fontSize = DurationHelper.roundToInt(TypedValue.applyDimension(2, 18.0f, context.getResources().getDisplayMetrics()));
        drawable.setBounds(0, 0, fontSize, fontSize);
        // The span covers a single space, so the icon takes that character's place, aligned to the
        // text's bottom.
        return new SpannableStringBuilder().append(" ", new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0);
    }

    public final void requestUpdate() {
        final FileLoadJob fileLoadJob = new FileLoadJob(this, null, 19);
        // Runs the job on dataLoader through CoroutineLauncher.launch; this method returns without
        // waiting for the job.
        CoroutineLauncher.launch(dataLoader, null, 0, fileLoadJob, 3);
    }

}
