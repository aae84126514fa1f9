package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * A client of a Play services API (API names the one for loading modules), for the context, with
 * the module options and settings it is given.
 */
public final class ServiceClient {
    public static final String API = "ModuleInstall.API";

    public final Context context;
    public final Activity activity;
    public final String api;
    public final ModuleOptions options;
    public final ClientSettings settings;

    public ServiceClient(Context context, Activity activity, String api, ModuleOptions options, ClientSettings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
