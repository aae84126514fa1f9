package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Reads the billing response code from a purchase flow's result intent. */
public final class IntentParser {
    /** Response code for an internal error. */
    public static final int ERROR = 6;

    private IntentParser() {
    }

    public static Response parse(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new Response(ERROR, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new Response(responseCode(extras, tag), extras == null ? null : extras.getString("DEBUG_MESSAGE"));
    }

    /** RESPONSE_CODE from the bundle: absent counts as 0 (OK), a non-integer or no bundle as ERROR. */
    static int responseCode(Bundle extras, String tag) {
        if (extras == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return ERROR;
        }
        Object code = extras.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return ERROR;
    }

    public static final class Response {
        public final int responseCode;
        public final String debugMessage;

        public Response(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }
}
