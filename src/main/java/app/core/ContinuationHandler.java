/*
 * Dispatches one callback value to the behaviour chosen by the label fixed at construction, using
 * the receiver and extra objects captured with it. Labels 0 to 8 cover removing a frame callback
 * from a registry or a Choreographer, combining flow results into a sink, binding theme listeners,
 * settling a deferred state, reacting to a file name, forwarding motion events and closing a
 * channel. Any other label attaches a view handler to a lifecycle scope. Every branch returns the
 * unit marker, so callers get no result value from invoke.
 */
package app.core;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.io.File;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.CancellationException;

/**
 * Single-argument lambda whose behaviour is selected by {@code label}.
 */
public final class ContinuationHandler extends Lambda<Object> implements Action {
    /**
     * Picks the branch in invoke; any value outside 0 to 8 falls to the default view branch.
     */
    public final int label;
    public final Object receiver;
    public final Object extra;

    /**
     * The receiver and extra are cast inside each branch, so their types must match what the
     * label's branch expects or invoke throws ClassCastException.
     */
    public ContinuationHandler(int label, Object receiver, Object extra) {
        // Passes arity one to the Lambda base, matching the single value invoke takes.
        super(1);
        this.label = label;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        MotionEvent motionEvent;
        int mode;
        Throwable error;
        UnitMarker unit;
        switch (this.label) {
            case 0:
                error = (Throwable) value;
                CallbackRegistry registry = (CallbackRegistry) this.receiver;
                FrameCallbackTask frameCallbackTask =
                        (FrameCallbackTask) this.extra;
                // The removal runs while holding the registry's lock; the incoming throwable is
                // cast but never read.
                synchronized (registry.lock) {
                    registry.callbacks.remove(frameCallbackTask);
                }
                return UnitMarker.INSTANCE;
            case 1:
                Object choreographer =
                        ((ChoreographerHolder) this.receiver).choreographer;
                ((Choreographer) choreographer).removeFrameCallback(
                        (FrameCallbackTask) this.extra);
                return UnitMarker.INSTANCE;

            case 2:
                // Combines the incoming result with the one captured in extra and offers the
                // combined value to the receiver sink.
                FlowResult result = (FlowResult) value;
                ValueSink transformer =
                        (ValueSink) this.receiver;
                Object obj =
                        result.combine((FlowResult) this.extra);
                transformer.offer(obj);
                return UnitMarker.INSTANCE;

            case 3:
                ThemeListener.bind((ThemeListener) value,
                        (ViewTarget) this.receiver,
                        ((BindingOptions) this.extra).options);
                return UnitMarker.INSTANCE;

            case 4:
                error = (Throwable) value;
                DeferredState handler =
                        (DeferredState) this.receiver;
                // A null error means normal completion, which falls through to completing the
                // state with the source's value.
                if (error != null) {
                    if ((error instanceof CancellationException) == false) {
                        handler.fail(error);
                        return UnitMarker.INSTANCE;
                    }

                    // On cancellation the state is marked cancelled. If a task handle exists and
                    // its future cancels, with interruption allowed, then result, handle and
                    // pending are cleared. If cancel returns false, those fields are left
                    // unchanged.
                    handler.cancelled = true;
                    TaskCompleter task = handler.handle;
                    if (task != null) {
                        if (task.future.cancel(true)) {
                            handler.result = null;
                            handler.handle = null;
                            handler.pending = null;
                        }

                        return UnitMarker.INSTANCE;
                    }
                    return UnitMarker.INSTANCE;
                }
                handler.complete(((ValueSource) this.extra).getValue());
                return UnitMarker.INSTANCE;
            case 5:
                unit = UnitMarker.INSTANCE;
                // The cache is loaded only when the value matches the receiver file's name. A load
                // that is not a pending marker returns at once, while a pending marker runs a
                // FileLoadJob through AsyncRunner on the default dispatcher.
                if (ArrayConverters.matches((String) value,
                        ((File) this.receiver).getName())) {
                    FileCacheOwner cacheOwner =
                            (FileCacheOwner) this.extra;
                    FileCache fileCache = cacheOwner.cache;
                    Object load = fileCache.load(unit);
                    if ((load instanceof PendingMarker) == false) {
                        UnitMarker loadedUnit = (UnitMarker) load;
                        return unit;
                    }

                    Object outcome = ((DeferredResult) AsyncRunner.run(Dispatchers3.defaultDispatcher,
                            new FileLoadJob(cacheOwner, null, 24))).result;
                }
                return UnitMarker.INSTANCE;
            case 6:
                motionEvent = (MotionEvent) value;
                GestureBuilder builder =
                        (GestureBuilder) this.extra;
                // Masked action 0 is ACTION_DOWN. Only the down event's Boolean reply changes the
                // gesture state, setting 2 for true and 3 for false. Other actions are only
                // forwarded to the listener.
                if (motionEvent.getActionMasked() != 0) {
                    TouchListener listener = builder.listener;
                    TouchListener touchListener =
                            listener != null ? listener : null;
                    touchListener.invoke(motionEvent);
                } else {
                    TouchListener listener = builder.listener;
                    TouchListener touchListener =
                            listener != null ? listener : null;
                    Boolean isInside = (Boolean) touchListener.invoke(motionEvent);
                    GestureState state = (GestureState) this.receiver;
                    mode = isInside != false ? 2 : 3;
                    state.state = mode;
                }
                return UnitMarker.INSTANCE;

            case 7:
                unit = UnitMarker.INSTANCE;
                error = (Throwable) value;
                ((ErrorReporter) this.receiver).report(error);
                ChannelState channelState = (ChannelState) ((ChannelOwner) this.extra).channel;
                channelState.close(error, false);
                Throwable throwable = error;
                Object socket;
                // Polls pending senders until none remain and sends each one a close token. The
                // token carries the error, or a new CancellationException when the error is null.
                do {
                    socket = DeferredResult.take(channelState.pollSender());
                    if (socket != null) {
                        ActorHolder holder = (ActorHolder) socket;
                        CompletionTarget channel = holder.sender;
                        Throwable cancellationException = throwable;
                        if (throwable == null) {
                            cancellationException =
                                    new CancellationException("DataStore scope was cancelled before updateData could complete");
                        }
                        channel.send(new CloseToken(cancellationException, false));
                    }
                } while (socket != null);
                return unit;

            case 8:
                // Same binding as label 3, but the options come from a BindingHolder.
                ThemeListener.bind((ThemeListener) value,
                        (ViewTarget) this.receiver,
                        ((BindingHolder) this.extra).options);
                return UnitMarker.INSTANCE;

            default:
                ViewEvent viewEvent = (ViewEvent) value;
                ViewAction callback =
                        (ViewAction) this.extra;
                ViewFlags viewTreeHandler =
                        (ViewFlags) this.receiver;
                // Once the handler is attached the event is ignored; otherwise the callback is
                // stored as the handler's action.
                if (viewTreeHandler.attached == false) {
                    View view = viewEvent.view;
                    ScopeHandle2 scope = viewEvent.owner.getScope();
                    viewTreeHandler.action = callback;
                    if (viewTreeHandler.scope == null) {
                        // If the current thread's looper differs from the view handler's looper,
                        // the attach step is posted to the view. Otherwise the scope is stored and
                        // attached right away.
                        Looper myLooper = Looper.myLooper();
                        Looper mainLooper2 = view.getHandler().getLooper();
                        if (ArrayConverters.matches(myLooper, mainLooper2) ==
                                false) {
                            PostedAction postedAction =
                                    new PostedAction(2, viewTreeHandler,
                                            scope);
                            view.post(postedAction);
                        } else {
                            viewTreeHandler.scope = scope;
                            scope.attach(viewTreeHandler);
                        }
                    } else if (scope.lifecycle.isAtLeast(Lifecycle.State.CREATED)) {
                        ContentHost contentHost =
                                viewTreeHandler.lifecycleOwner;
                        LifecycleAction2 action = new LifecycleAction2(viewTreeHandler, viewEvent, callback);
                        contentHost.addAction(new ViewAction2(action, true, -1723985096));
                    }
                }
                return UnitMarker.INSTANCE;
        }
    }
}
