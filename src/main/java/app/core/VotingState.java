package app.core;

import java.util.Map;

/** The icon voting's results: the votes each package got (package name to votes). */
public final class VotingState {
    public final Map<String, Integer> chartData;

    public VotingState(Map<String, Integer> chartData) {
        this.chartData = chartData;
    }
}
