package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dralalio.launcher.R;

/**
 * Shows the preferences of one settings screen, a row each: a header as a title (view type -2),
 * every other preference with its icon, texts and its widget layout in the widget frame (the
 * layout is its view type). A tap on a nested screen's row hands the screen to openScreen; a tap
 * on another row goes to the preference.
 */
public final class PreferenceListAdapter extends RecyclerView.Adapter<MapItemViewHolder> {
    public final List<BasePreference> preferences;
    public final Action openScreen;

    public PreferenceListAdapter(SharedPreferenceScreen screen, Action openScreen) {
        this.preferences = screen.preferenceList;
        this.openScreen = openScreen;
    }

    @Override
    public int getItemCount() {
        return preferences.size();
    }

    @Override
    public int getItemViewType(int position) {
        BasePreference preference = preferences.get(position);
        return preference instanceof PreferenceHeader ? -2 : preference.getWidgetLayout();
    }

    @Override
    public MapItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -2) {
            return new MapItemViewHolder(inflater.inflate(R.layout.settings_preference_header, parent, false), viewType);
        }
        View row = inflater.inflate(R.layout.settings_preference, parent, false);
        if (viewType != 0) {
            inflater.inflate(viewType, (ViewGroup) row.findViewById(R.id.map_widget_frame), true);
        }
        return new MapItemViewHolder(row, viewType);
    }

    @Override
    public void onBindViewHolder(MapItemViewHolder holder, int position) {
        BasePreference preference = preferences.get(position);
        preference.onBindViewHolder(holder);
        if (preference instanceof PreferenceHeader) {
            return;
        }
        holder.itemView.setOnClickListener(view -> {
            if (preference instanceof SharedPreferenceScreen) {
                openScreen.invoke(preference);
            } else {
                preference.onClick(holder);
            }
        });
    }
}
