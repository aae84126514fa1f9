package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builds the bars of the voting chart: one per voted package, most votes first, with the app's label. */
public final class VoteChartLoader {
    public final VotingState state;
    public final PackageResolver resolver;

    public VoteChartLoader(VotingState state, PackageResolver resolver, Object completion) {
        this.state = state;
        this.resolver = resolver;
    }

    public List<ChartContent.Bar> load() {
        List<ChartContent.Bar> bars = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : state.chartData.entrySet()) {
            bars.add(new ChartContent.Bar(resolver.labelOf(entry.getKey()), entry.getValue()));
        }
        bars.sort((a, b) -> Integer.compare(b.value, a.value));
        return bars;
    }
}
