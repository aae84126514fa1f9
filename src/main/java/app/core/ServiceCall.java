/*
 * Makes one request to a remote service through the connection held by ServiceHandle and returns
 * the result. When there is no connection, or the call throws, it returns a result bundle from
 * BundleFactory instead of throwing. Only the read of the connection is done under the handle's
 * lock.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCall implements Callable {
    public final int code;
    public final String extra;
    public final Bundle params;
    public final ServiceHandle service;
    public final String type;

    public ServiceCall(ServiceHandle service, final int code, final String type, final String extra, final RequestCallback callback, final Bundle params) {
        super();
        this.service = service;
        this.code = code;
        this.type = type;
        this.extra = extra;
        this.params = params;
    }

    @Override
    public final Object call() {
        ServiceHandle service = this.service;
        int code = this.code;
        String type = this.type;
        String extra = this.extra;
        Bundle params = this.params;

        BaseBundle bundle;
        try {
            RemoteService remoteService;
            // The connection is read under service.lock, but the remote call below runs after the
            // lock is released.
            synchronized (service.lock) {
                remoteService = service.remoteService;
            }

            if (remoteService == null) {
                // With no connection, a SERVICE_ERROR result bundle is returned and no call is
                // made.
                return BundleFactory.createResultBundle(BillingCodes.SERVICE_ERROR, 119);
            }

            String packageName = service.context.getPackageName();
            // If remoteService is not a RemoteInterface, the cast throws ClassCastException, and
            // the generic catch turns that into a FATAL_ERROR result.
            return ((RemoteInterface) remoteService).invoke(code, packageName, type, extra, params);
        } catch (DeadObjectException ex) {
            BillingOutcome outcome = BillingCodes.SERVICE_ERROR;
            String details = ExceptionFormatter.formatException(ex);
            bundle = BundleFactory.createResultBundle(outcome, 5);
            // The ADDITIONAL_LOG_DETAILS key is added only when the formatter produced text.
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception ex) {
            BillingOutcome outcome = BillingCodes.FATAL_ERROR;
            String details = ExceptionFormatter.formatException(ex);
            bundle = BundleFactory.createResultBundle(outcome, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
