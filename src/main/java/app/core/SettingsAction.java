package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSettings;

/**
 * A settings row's action, by kind: 20 opens the background colour mode (GlobalSettingsScreen), a
 * sheet of the three modes, where the picked one is stored and becomes the app's night mode.
 */
public final class SettingsAction implements Action {
    public final int kind;
    public final Object target;

    public SettingsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 20) {
            throw new IllegalStateException("SettingsAction has no kind " + kind);
        }
        ThemeDescriber describer = (ThemeDescriber) ((GlobalSettingsScreen) target).themeDescriber;
        ThemeSettings settings = (ThemeSettings) describer.themeSettings;
        ScreenTracker tracker = (ScreenTracker) Koin.getInstance().getRootScope().get(ClassKeys.of(ScreenTracker.class), null, null);
        SharedPreferences preferences = ((GlobalSettingsScreen) target).hideStatusBar.preferences;
        tracker.showDialog(builder -> {
            BottomSheetBuilder sheet = (BottomSheetBuilder) builder;
            sheet.setTitle(sheet.context.getText(R.string.pref_background_color_mode), null);
            // 0 follows the system, 1 is light and 2 dark, as GlobalSettingsScreen reads them back.
            for (int mode = 0; mode < 3; mode++) {
                int picked = mode;
                BottomSheetBuilder.addRadioTile(sheet, mode, describer.describe(mode), null, (node, result, values) -> {
                    settings.colorMode = picked;
                    preferences.edit().putInt(GlobalSettingsScreen.KEY_COLOR_MODE, picked).apply();
                    GlobalSettingsScreen.applyColorMode(preferences);
                    return UnitMarker.INSTANCE;
                }, null, null, settings.colorMode == mode, false, null, null, 4);
            }
            return UnitMarker.INSTANCE;
        });
        return UnitMarker.INSTANCE;
    }
}
