package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.core.app.NotificationManagerCompat;

/**
 * The side channel's shared handler. A task queued to it (message 0) is handed, on the handler's
 * own thread, to androidx's notification side channel, which passes it to the side-channel
 * services of the enabled notification listeners.
 */
public final class NotificationHandler implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public NotificationHandler(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationSideChannel");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        NotificationTask task = (NotificationTask) message.obj;
        NotificationManagerCompat.from(context).notify(null, task.id, task.notification);
        return true;
    }
}
