/*
 * Handler callback that sends messages to one of three targets chosen at construction: a media
 * preparation state, a listener set whose pending flag batches are flushed, or a TransformBuilder
 * whose stored tasks are run by message code. Returning false leaves the message to the Handler's
 * own handleMessage, which happens for unknown codes and, in the preparation branch, after
 * release.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in handleMessage: 0 expects a PreparationState target, 1 a
     * ListenerSet2, and any other value a TransformBuilder. A wrong pairing fails with a
     * ClassCastException when the first message arrives.
     */
    public MessageHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        boolean z;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PreparationState preparationState = (PreparationState) obj;
                MediaItemLoader mediaItemLoader = preparationState.loader;
                // After release every message is declined, including further prepare requests.
                if (preparationState.released) {
                    return false;
                }
                int i2 = message.what;
                if (i2 != 1) {
                    if (i2 != 2) {
                        return false;
                    }
                    // Code 2 carries an IOException: the state is marked released and sends 4 to
                    // releaseHandler at most once, then the failure is posted to the loader's own
                    // handler.
                    if (!preparationState.released) {
                        preparationState.released = true;
                        preparationState.releaseHandler.sendEmptyMessage(4);
                    }
                    Object obj2 = message.obj;
                    String str = AudioFormatUtils.tag;
                    IOException iOException = (IOException) obj2;
                    mediaItemLoader.handler.post(new AudioLookupTask(27, mediaItemLoader, iOException));
                } else {
                    try {
                        // prepareInternal may throw ExoPlaybackException without declaring it
                        if (false) {
                            throw (ExoPlaybackException) null;
                        }
                        mediaItemLoader.prepare();
                    } catch (ExoPlaybackException e) {
                        // A preparation failure is not handled here but re-sent to errorHandler as
                        // a code 2 message carrying an IOException, the same form the code 2
                        // branch expects.
                        preparationState.errorHandler.obtainMessage(2, new IOException(e)).sendToTarget();
                    }
                }
                return true;
            case 1:
                ListenerSet2 listenerSet = (ListenerSet2) obj;
                ListenerSet.IterationFinishedEvent listenerInvoker = listenerSet.invoker;
                // getClass fails fast with NullPointerException when the listener set has no
                // invoker.
                listenerInvoker.getClass();
                Iterator it = ((CopyOnWriteArraySet) listenerSet.listeners).iterator();
                while (it.hasNext()) {
                    ListenerHolder2 listenerHolder = (ListenerHolder2) it.next();
                    // Flags are snapshotted and the builder and needsNotify reset before the
                    // listener is called, so flags gathered during the call wait for the next
                    // flush.
                    if (!listenerHolder.released && listenerHolder.needsNotify) {
                        FlagSet build = listenerHolder.builder.build();
                        listenerHolder.builder = new FlagSet.Builder();
                        listenerHolder.needsNotify = false;
                        listenerInvoker.invoke(listenerHolder.listener, build);
                    }
                    EventQueue2 eventQueue = listenerSet.queue;
                    eventQueue.getClass();
                    // Stops as soon as the queue's handler has a code 1 message pending; listeners
                    // not yet reached keep their needsNotify flag and accumulated flags for that
                    // later message.
                    if (eventQueue.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            default:
                TransformBuilder transformBuilder = (TransformBuilder) obj;
                // Codes 1 to 4 run the prepared, completed, network and extractor tasks in that
                // order.
                switch (message.what) {
                    case 1:
                        ((PreparedTask) transformBuilder.prepared).run();
                        z = true;
                        break;
                    case 2:
                        ((CompletedTask) transformBuilder.completed).run();
                        z = true;
                        break;
                    case 3:
                        ((NetworkTask) transformBuilder.networkState).run();
                        z = true;
                        break;
                    case 4:
                        ((Extractor) transformBuilder.extractor).run();
                        z = true;
                        break;
                    default:
                        z = false;
                        break;
                }
                return z;
        }
    }
}
