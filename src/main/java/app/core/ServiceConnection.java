package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * The Sesame bridge's connection to the Sesame app's service: keeps the service while bound and
 * tells onComplete when it connects or goes away.
 */
public final class ServiceConnection implements android.content.ServiceConnection {
    public final Context context;
    public final SesameInitOnComplete onComplete;

    public ServiceConnection(Context context, SesameInitOnComplete onComplete) {
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        SesameBridge.deepLinkService = new SesameConnectProxy(service);
        SesameBridge.workerPool.execute(SesameBridge::refreshDeepLinkTypes);
        if (this.onComplete != null) {
            this.onComplete.onConnect();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        SesameBridge.deepLinkService = null;
        if (this.onComplete != null) {
            this.onComplete.onDisconnect();
        }
    }
}
