package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import dralalio.launcher.R;

/**
 * Binds a bar chart into a sheet's chart tile (layout dialog_sheet_chart): one row per bar, its
 * label and a bar as long as its share of the largest value.
 */
public final class ChartContent implements SuspendBlock {
    public final VoteChartLoader loader;

    public ChartContent(VoteChartLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        LinearLayout rows = ((View) view).findViewById(R.id.chart_rows);
        rows.removeAllViews();
        List<Bar> bars = loader.load();
        int max = 1;
        for (Bar bar : bars) {
            max = Math.max(max, bar.value);
        }
        for (Bar bar : bars) {
            TextView label = new TextView(rows.getContext());
            label.setText(bar.label);
            rows.addView(label);
            ProgressBar progress = new ProgressBar(rows.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(max);
            progress.setProgress(bar.value);
            rows.addView(progress);
        }
        return UnitMarker.INSTANCE;
    }

    /** One bar: its label and value. */
    public static final class Bar {
        public final CharSequence label;
        public final int value;

        public Bar(CharSequence label, int value) {
            this.label = label;
            this.value = value;
        }
    }
}
