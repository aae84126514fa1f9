package app.core;

import java.util.Map;

/** Told of a server response: its name, status, failure if any, body and headers. */
public interface ResponseCallback {
    void logEvent(String name, int status, Throwable error, byte[] body, Map headers);
}
