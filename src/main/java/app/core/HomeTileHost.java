package app.core;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the home screen's at-a-glance tiles are shown in: it gives them the clock formatter's time
 * and date texts, tells each shown tile when the texts change (each minute tick) and keeps the
 * chosen style, by its id, under STYLE_KEY. Listeners are told when another style is chosen.
 * The placed widgets' rows are shown in it too.
 */
public final class HomeTileHost implements TileHost, StyleAdapterContract {
    public static final String STYLE_KEY = "dralalio.launcher.key.AT_A_GLANCE_STYLE";

    public final SharedPreferences preferences;
    public final ClockFormatter clockFormatter;
    public final StylePresenter presenter;
    /** The placed widgets' binder, whose host the home screen attaches. */
    public final WidgetBinder widgetBinder;
    /** The tiles on screen and the settings each was shown with. */
    public final Map<AtGlanceTile, TileSettings> tiles = new WeakHashMap<>();
    public final ArrayList<Runnable> styleListeners = new ArrayList<>();
    private final SharedPreferences.OnSharedPreferenceChangeListener styleChanged = (prefs, key) -> {
        if (STYLE_KEY.equals(key)) {
            for (Runnable listener : new ArrayList<>(styleListeners)) {
                listener.run();
            }
        }
    };

    public HomeTileHost(SharedPreferences preferences, ClockFormatter clockFormatter, WidgetBinder widgetBinder) {
        this.preferences = preferences;
        this.widgetBinder = widgetBinder;
        this.clockFormatter = clockFormatter;
        this.presenter = new StylePresenter(null, clockFormatter);
        ListenerGroup group = new ListenerGroup();
        group.listeners.addListener(this::refreshTiles);
        clockFormatter.listeners.add(group);
        preferences.registerOnSharedPreferenceChangeListener(styleChanged);
    }

    /** The chosen style, or null when none is chosen or the stored id names no style. */
    public GlanceStyle chosenStyle() {
        String id = preferences.getString(STYLE_KEY, null);
        GlanceStyleDefinition definition = id == null ? null : GlanceStyleCatalog.DEFAULT.find(id);
        return definition == null ? null : new GlanceStyle(definition, null);
    }

    /** The home screen's widget host comes with the home screen. */
    public void attach(BaseActivity home) {
        HomeWidgetsKt.attachHost(widgetBinder, home);
    }

    /** The home rows of the placed widgets that the repository read. */
    public List<LaunchArgs> widgetRows(ItemRepository repository) {
        return HomeWidgetsKt.homeRows(widgetBinder, repository);
    }

    public void chooseStyle(GlanceStyle style) {
        preferences.edit().putString(STYLE_KEY, style.definition.id).apply();
    }

    /**
     * Shows the tile with the settings and the time now (an analog clock takes only its dial from
     * the settings) and keeps it to be told of the next time.
     */
    public void show(AtGlanceTile tile, TileSettings settings) {
        tiles.put(tile, settings);
        tile.applySettings(settings, this, new ColorContext());
        tile.refreshTime(settings, this, new ColorContext());
    }

    public void refreshTiles() {
        for (Map.Entry<AtGlanceTile, TileSettings> entry : new ArrayList<>(tiles.entrySet())) {
            entry.getKey().refreshTime(entry.getValue(), this, new ColorContext());
        }
    }

    @Override
    public StyleHost getHost() {
        return null;
    }

    @Override
    public void attachLayoutListener(RecyclerView recyclerView) {
    }

    @Override
    public void detachLayoutListener(RecyclerView recyclerView) {
    }

    @Override
    public LocalDateTime currentDateTime() {
        return presenter.currentDateTime();
    }

    @Override
    public String timeText() {
        return presenter.timeText();
    }

    @Override
    public String dateText(boolean full) {
        return presenter.dateText(full);
    }

    @Override
    public String fullDateText() {
        return presenter.dateText(true);
    }

    @Override
    public boolean isReady() {
        return presenter.isReady();
    }
}
