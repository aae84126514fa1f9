package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A client of one Play services API (its key), made for a context with the given options; work
 * runs on the executor. No telemetry service is connected, so send logs the batch and completes
 * at once.
 */
public final class SourceBuilder {
    /** The options of an API that takes none. */
    public static final Object DEFAULT_OPTIONS = new Object();

    public final Context context;
    public final Object activity;
    public final Object options;
    public final ApiKey apiKey;
    public final ExecutorHolder executor;

    public SourceBuilder(Context context, Object activity, Object options, ApiKey apiKey, ExecutorHolder executor) {
        this.context = context;
        this.activity = activity;
        this.options = options;
        this.apiKey = apiKey;
        this.executor = executor;
    }

    public Task<Object> send(EventBatch batch) {
        Log.d("SourceBuilder", apiKey.name + ": " + batch.events.size() + " telemetry event(s)");
        return Tasks.forResult(null);
    }
}
