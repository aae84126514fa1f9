package app.core

/**
 * Asks in the weather-location sheet (WeatherSettingsAction case 1) whether the weather follows
 * the device's position or a fixed place, and stores the choice where the sheet reads it. A sheet
 * closed without a choice stores nothing.
 */
suspend fun WeatherSettings2.chooseLocationMode(tracker: ScreenTracker) {
    val choice = tracker.fetchState(WeatherSettingsAction(this, 1)).selections.firstOrNull() as? LocationMode ?: return
    (preferences as WeatherPreferences).prefs.edit()
        .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", choice == LocationMode.DYNAMIC).apply()
}
