package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Counts theme changes; version moves on each notifyThemeChanged, which applies the stored icon pack
 * again, so a generated style draws the home's icons anew from the theme colour.
 */
public final class ThemeChangeNotifier {
    public final MutableStateFlow<Integer> version = StateFlowKt.MutableStateFlow(0);

    public void notifyThemeChanged() {
        this.version.setValue(this.version.getValue() + 1);
        IconPackModel icons = (IconPackModel) Koin.getInstance().getRootScope().get(ClassKeys.of(IconPackModel.class), null, null);
        icons.apply(icons.storedName());
    }
}
