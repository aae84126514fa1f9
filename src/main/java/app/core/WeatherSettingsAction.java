/*
 * Fills one of two weather settings UIs on the builder passed to invoke. Case 0 builds a dialog
 * with a hint, an inline icon, a learn-more link, an attribution line and an enable-or-disable
 * control that starts from the stored preference. Any other case builds a bottom sheet with
 * automatic and fixed location tiles and preselects one only when a location is stored. obj must
 * be the builder type that the branch casts to. Both branches return the unit marker.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

public final class WeatherSettingsAction implements Action {
    public final int caseId;
    public final WeatherSettings2 settings;

    public WeatherSettingsAction(WeatherSettings2 settings, int caseId) {
        this.caseId = caseId;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        final WeatherSettings2 settings = this.settings;
        final UnitMarker unit = UnitMarker.INSTANCE;
        switch (this.caseId) {
            case 0:
                final DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.setTag(dialog, "weather");
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.pref_weather));
                DialogBuilder.markBusy(dialog);
                DialogBuilder.enableInput(dialog);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context.getString(R.string.weather_forecast_hint));
                spannableStringBuilder.append(' ');
                Drawable drawable2 = context.getDrawable(R.drawable.ic_unthemed_launch);
                final CenteredImageSpan iconSpan = new CenteredImageSpan(drawable2, 1.2f, true);

                // length is taken after the hint and its trailing space, so the "?" appended next
                // sits exactly at index length.
                int length = spannableStringBuilder.length();
                CharSequence text = context.getText(R.string.button_learn_more);
                // The "?" is a placeholder that the icon span covers, and U+202F is a narrow
                // no-break space that keeps the icon next to the link text.
                spannableStringBuilder.append("?").append('\u202f').append(text);
                // The link skips the "?" and the space. For example, with length 20 and a
                // 10-character text, "?" is at 20, the space at 21, and the link spans 22 to 32.
                spannableStringBuilder.setSpan(new ClickableSpanWrapper(1, new LinkSpan(9, context, "https://help.app-vendor.example/article/105-weather-widget")), length + 2, text.length() + length + 2, 17);
                // The icon span covers only the "?" character, from length to length + 1.
                spannableStringBuilder.setSpan(iconSpan, length, length + 1, 17);
                TextFormatting.appendLineBreak(spannableStringBuilder);
                Object[] objArr = new Object[1];
                objArr[0] = context.getString(R.string.open_weather);
                // The attribution string is formatted with the open_weather string as its one
                // argument and appended with its own StyleSpan.
                spannableStringBuilder.append(context.getString(R.string.powered_by_company, objArr), new StyleSpan(2), 0);
                DialogBuilder.setMessage(dialog, spannableStringBuilder, 4);
                // The value is read once, and the same value goes to the toggle and to
                // ContentBinder, so both start in the same state.
                final boolean enabled = ((WeatherPreferences) settings.preferences).isEnabled();
                DialogBuilder.showEnableOrDisable(dialog, settings.primaryToggle, settings.secondaryToggle, enabled, new SettingsTask(settings, null, 1), new SettingsUpdateTask(settings, null, 6), 8);
                dialog.setContentLayout(R.layout.weather_dialog_content, new ContentBinder(enabled, settings, 3));
                return unit;
            default:
                final BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                BottomSheetBuilder.setStyle(6, sheet, "weather_location_type");
                Context context2 = sheet.context;
                sheet.setTitle(context2.getText(R.string.dialog_weather_location_title), null);
                sheet.tag = "WEATHER_LOCATION";
                BottomSheetBuilder.addMessage(sheet, context2.getText(R.string.weather_location_notice), false, 14);
                CharSequence automaticTitle = context2.getText(R.string.weather_location_automatic);
                CharSequence automaticSummary = context2.getText(R.string.weather_location_automatic_summary);
                final LocationMode dynamic = LocationMode.DYNAMIC;
                BottomSheetBuilder.addTileFull(sheet, dynamic, automaticTitle, automaticSummary, null, null, null, false, false, null, null, 1016);
                CharSequence fixedTitle = context2.getText(R.string.weather_location_fixed);
                final LocationMode fixed = LocationMode.FIXED;
                BottomSheetBuilder.addTileFull(sheet, fixed, fixedTitle, null, null, null, null, false, false, null, null, 1020);
                PreferenceSource preferences = settings.preferences;
                // With no stored location, neither tile is preselected.
                if (((WeatherPreferences) preferences).getLocation() != null) {
                    // A missing dynamic flag reads as false, so a stored location without the flag
                    // selects the fixed tile.
                    sheet.updateSelection(((WeatherPreferences) preferences).prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false) ? dynamic : fixed);
                }
                return unit;
        }
    }
}
