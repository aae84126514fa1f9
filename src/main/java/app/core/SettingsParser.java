package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads settings: from the JSON a server sent, or from the configuration flags. */
public interface SettingsParser {
    AppSettings parseSettings(TimeSource timeSource, JSONObject json) throws JSONException;

    Object readConfig();
}
