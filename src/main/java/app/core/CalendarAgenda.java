package app.core;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dralalio.launcher.R;
import dralalio.launcher.weather.NoWeatherDataException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The agenda (the launcher action that shows it, and a tap on the at-a-glance date): a dialog
 * whose CalendarTileAdapter lists today's events of the calendar provider under the day's header,
 * with the weather row while weather is on for a Pro user. No code of the repository fetches a
 * forecast, so that row tells there is no weather data.
 */
public final class CalendarAgenda implements ResultsLoader {
    public final Scope scope;

    public CalendarAgenda(Scope scope) {
        this.scope = scope;
    }

    @Override
    public void load() {
        ScreenTracker tracker = (ScreenTracker) get(ScreenTracker.class);
        tracker.createScreenState(null, builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            DialogBuilder.setName(dialog, "agenda");
            dialog.setTitle(dialog.context.getText(R.string.pref_calendar_agenda_title));
            dialog.setContentLayout(R.layout.calendar_dialog_content, new SuspendBlock() {
                @Override
                public Object invoke(Object content, Object node) {
                    show((BaseActivity) dialog.context, ((View) content).findViewById(R.id.recycler_view));
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** Lists the agenda in the dialog's list. */
    public void show(BaseActivity activity, RecyclerView list) {
        boolean granted = activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        Host host = new Host(activity, granted ? todaysEvents(activity) : new ArrayList<>(), weatherResult());
        CalendarTileAdapter adapter = new CalendarTileAdapter(host, false, activity, new TileBinder() { },
                (Database2) get(ClockFormatter.class), CoroutineScope3.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity)),
                (Preferences) get(Preferences.class), (IconCache) get(IconCache.class), (PrefsStore) get(PrefsStore.class),
                (MainHandler) get(MainHandler.class), (DialogHost) get(ScreenTracker.class), (DragHelper) get(DragHelper.class),
                (DialogManager) get(DialogManager.class), (BillingManager) get(BillingManager.class));
        adapter.listener = (message, error) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        if (!granted) {
            // Without calendar access the list has no events; once granted it is filled again.
            CalendarWidgetModel model = new CalendarWidgetModel(new RuntimePermissionChecker(activity),
                    new CalendarPreference((SharedPreferences) get(SharedPreferences.class), "dralalio.launcher.key.SHOW_CALENDAR"));
            CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                    new LauncherSuspendTask(model, (CalendarEventsSource) () -> show(activity, list), (PermissionPrompt) () -> { }, null, 12), 3);
        }
    }

    /** Today's instances of the calendar provider, as the calendar dialog's events. */
    public static List<CalendarEvent> todaysEvents(Context context) {
        Calendar day = Calendar.getInstance();
        CalendarUtils.startOfDay(day);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, 1);
        List<CalendarEvent> events = new ArrayList<>();
        for (Object row : UsageReportUploadContinuationKt.loadInstances(new CalendarEventsLoader(new CalendarSource(context)), start, day.getTimeInMillis())) {
            CalendarInstance instance = (CalendarInstance) row;
            events.add(new CalendarEvent(instance.eventId, instance.title, instance.begin, instance.end, instance.allDay));
        }
        return events;
    }

    /** Null while weather is off (or the user is not Pro); else the weather had, which is none. */
    public Object weatherResult() {
        SharedPreferences prefs = (SharedPreferences) get(SharedPreferences.class);
        boolean on = new WeatherPreferences(prefs).isEnabled() && ((EntitlementChecker) get(EntitlementChecker.class)).getEntitlements().isPro;
        return on ? ResultKt.createFailure(new NoWeatherDataException("No weather data for the weather location")) : null;
    }

    private Object get(Class type) {
        return scope.get(ClassKeys.of(type), null, null);
    }

    /** What the agenda's buttons open: a new event, the calendar app at today, the Pro offer. */
    public final class Host extends CalendarHost {
        public final Context context;

        public Host(Context context, List<CalendarEvent> events, Object weatherResult) {
            super(weatherResult, events);
            this.context = context;
        }

        @Override
        public void createEvent() {
            open(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI));
        }

        @Override
        public void showAppointments() {
            showMore();
        }

        @Override
        public void showUpgrade() {
            ((ProductCatalog) get(DialogManager.class)).getUpgradeOffer(2, true).handler.show(null);
        }

        @Override
        public void showMore() {
            Uri.Builder uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
            ContentUris.appendId(uri, System.currentTimeMillis());
            open(new Intent(Intent.ACTION_VIEW, uri.build()));
        }

        private void open(Intent intent) {
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
