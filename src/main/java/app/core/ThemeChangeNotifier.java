package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Counts theme changes; version moves on each notifyThemeChanged so observers redraw. */
public final class ThemeChangeNotifier {
    public final MutableStateFlow<Integer> version = StateFlowKt.MutableStateFlow(0);

    public void notifyThemeChanged() {
        this.version.setValue(this.version.getValue() + 1);
    }
}
