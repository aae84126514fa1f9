package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;

/**
 * Receives server responses for a request sink and hands each on to the callback when it is a
 * ResponseCallback. It is a binder, so it can be sent with a request as its reply channel.
 */
public class ResponseHandler extends Binder implements IInterface {
    public final Object sink;
    public final Object callback;

    public ResponseHandler(Object sink, Object callback) {
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void handleResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        if (callback instanceof ResponseCallback) {
            ((ResponseCallback) callback).logEvent(name, status, error, body, headers);
        }
    }
}
