/*
 * Bundles the remote config collaborators: two caches, an executor, an experiment manager and a
 * listener registry, all set once in the constructor. The static toExperimentList turns a JSON
 * array of experiment objects into plain string maps and needs none of that state.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Remote config: the fetched and activated caches, their executor, experiments and listeners. */
public final class RemoteConfigClient {
    public final ConfigCache fetchedCache;
    public final ConfigCache activatedCache;
    public final Executor executor;
    public final ExperimentManager experimentManager;
    public final ConfigListenerRegistry listenerRegistry;

    public RemoteConfigClient(ConfigCache fetchedCache, ConfigCache activatedCache, Executor executor,
                              ExperimentManager experimentManager, ConfigListenerRegistry listenerRegistry) {
        this.fetchedCache = fetchedCache;
        this.activatedCache = activatedCache;
        this.executor = executor;
        this.experimentManager = experimentManager;
        this.listenerRegistry = listenerRegistry;
    }

    /** Each experiment object becomes a map of its keys to their string values. */
    public static List<Map<String, String>> toExperimentList(JSONArray experiments) throws JSONException {
        // An empty array yields an empty list; the result keeps the array's order, one map per
        // element.
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, and the
            // exception leaves the method, so no partial list is returned.
            JSONObject experiment = experiments.getJSONObject(i);
            // HashMap keeps no key order, so a map's iteration order need not match the JSON text;
            // for [{"id":"a","v":"1"}] the list holds one map with id=a and v=1.
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString can also throw JSONException, which abandons the whole conversion.
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
