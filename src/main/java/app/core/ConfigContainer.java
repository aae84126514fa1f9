/*
 * Holds one fetched remote config set and turns it into, or back from, a single JSON text with the
 * keys configs, fetch_time and experiments, so it can be stored and read back.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One set of remote config values, the time it was fetched and the experiments it came with. */
public final class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray experiments;

    public ConfigContainer(JSONObject configs, long fetchTime, JSONArray experiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("configs", this.configs);
        json.put("fetch_time", this.fetchTime);
        json.put("experiments", this.experiments);
        return json.toString();
    }

    public static ConfigContainer fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        // Each getter throws JSONException if its key is missing or has the wrong type.
        return new ConfigContainer(json.getJSONObject("configs"), json.getLong("fetch_time"), json.getJSONArray("experiments"));
    }
}
