package app.core;

/** The JSON reader setup that adapters are made in. */
public final class AdapterContext {
    public final com.google.gson.Gson gson;

    public AdapterContext(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
