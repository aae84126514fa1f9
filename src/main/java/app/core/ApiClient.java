package app.core;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A client of a Play services API: the context, the activity it is tied to (null for none), the
 * API, its options and the settings its calls run with.
 */
public final class ApiClient {
    /** The API the launcher's clients are made for. */
    public static final Object api = new Object();
    public static final int defaultFlags = 0;

    public final Context context;
    public final Object activity;
    public final Object apiType;
    public final Object options;
    public final Object settings;

    public ApiClient(Context context, Object activity, Object apiType, Object options, Object settings) {
        this.context = context;
        this.activity = activity;
        this.apiType = apiType;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the call (method 0 reads) against the API's service; Play services are not in this build, so the task fails as not connected. */
    public Task<Object> doCall(int method, CallBuilder call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
