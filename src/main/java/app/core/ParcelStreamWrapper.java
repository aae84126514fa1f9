/*
 * Packs unrelated callback and provider roles into one class: each method casts the shared
 * delegate to the type it needs, so an instance works only through the methods that match how it
 * was built. The type code picks the delegate in the int constructor and the binder call in
 * accept. Roles include a scope stack, two-entry factory lookup, file channels, one-way binder
 * calls, app-set-ID recovery, a billing result relay and window controllers chosen by SDK level.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.Window;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.ApiException;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.HashMap;

public final class ParcelStreamWrapper implements ClickHandler2, ChannelProvider, FactoryProvider, FactoryEntry, PairConsumer, ResultListener, Transformer {

    /**
     * accept sends the payload call for 4 and the request call for any other value; the int
     * constructor maps 8 and 9 to collections.
     */
    public final int type;
    /**
     * Cast by every method, so a delegate of the wrong kind fails with ClassCastException at that
     * cast.
     */
    public final Object delegate;

    public ParcelStreamWrapper(int i) {
        this.type = i;
        // 8 gives the scope stack used by currentScope, expectScope and verifyDataCompleted; 9
        // gives an empty HashMap; any other value gives a ReflectiveFactory over
        // SurveyQuestionType.
        switch (i) {
            case 8:
                this.delegate = new ArrayDeque(16);
                break;
            case 9:
                this.delegate = new HashMap();
                break;
            default:
                this.delegate = new ReflectiveFactory(SurveyQuestionType.class);
                break;
        }
    }

    public ParcelStreamWrapper(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public ParcelStreamWrapper(Window window, View view) {
        this.type = 3;
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter();
        // The inner controller switches at SDK 30 and the outer delegate at 35, so SDK 30 to 34
        // gets Api30Delegate over ApiR30Controller.
        if (Build.VERSION.SDK_INT >= 30) {
            ApiR30Controller apiR30Controller = new ApiR30Controller(view, 1);
            apiR30Controller.view = view;
            delegatingAdapter.delegate = apiR30Controller;
        } else {
            delegatingAdapter.delegate = new LegacyController(view, 1);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new Api35Delegate(window, delegatingAdapter);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new Api30Delegate(window, delegatingAdapter);
        } else {
            this.delegate = new LegacyDelegate(window, delegatingAdapter);
        }
    }

    @Override // app.core.ChannelProvider
    public final FileChannel getChannel2() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.delegate;
        // getStatSize is -1 for a descriptor that is not a regular file; otherwise
        // AutoCloseInputStream takes the descriptor and closes it along with the stream.
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        // Closed before the check so it is not leaked; null is returned only if the check does not
        // throw.
        parcelFileDescriptor.close();
        Preconditions.check("Not a file: " + parcelFileDescriptor);
        return null;
    }

    @Override // app.core.FactoryEntry
    public final boolean supports(Class cls) {
        // Only indices 0 and 1 are checked, so the delegate array needs at least two entries.
        for (int i = 0; i < 2; i++) {
            if (((FactoryEntry[]) this.delegate)[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    public final void expectScope(long j) throws IOException {
        // Returns when the top scope equals j or is anything but -1 or -2; only those two values,
        // when unequal to j, throw. Example: j 5 with top -1 throws, with top 3 returns.
        long currentScope = currentScope();
        if (currentScope != j) {
            if (currentScope != -1) {
                if (currentScope != -2) {
                    return;
                }
                currentScope = -2;
            }
            throw new IOException(HashUtils.buildMessage(j, "expected non-string scope or scope ", " but found ").append(currentScope).toString());
        }
    }

    @Override // app.core.PairConsumer
    public final void accept(Object obj, Object obj2) {
        try {
            int i = this.type;
            Object obj3 = this.delegate;
            ServiceCallback serviceCallback = (ServiceCallback) obj2;
            switch (i) {
                case 4:
                    SessionBinderProxy sessionBinderProxy = (SessionBinderProxy) ((ClientNotificationTelemetryClient) obj).getBinder();
                    ParcelablePayload parcelablePayload = (ParcelablePayload) obj3;
                    Parcel parcelObtain = Parcel.obtain();
                    parcelObtain.writeInterfaceToken(sessionBinderProxy.descriptor);
                    int i2 = PayloadType.code;
                    parcelObtain.writeInt(1);
                    parcelablePayload.writeToParcel(parcelObtain, 0);
                    try {
                        // Flag 1 is FLAG_ONEWAY, so no reply parcel is needed; the callback then
                        // completes with null, and the parcel is recycled even if transact throws.
                        sessionBinderProxy.remote.transact(1, parcelObtain, null, 1);
                    } finally {
                        parcelObtain.recycle();
                    }
                    serviceCallback.onComplete(null);
                    return;
                default:
                    ServiceBinderProxy serviceBinderProxy = (ServiceBinderProxy) ((ClientHolder) obj).getBinder();
                    RequestSink requestSink = (RequestSink) obj3;
                    ResponseHandler responseHandler = new ResponseHandler(requestSink, serviceCallback);
                    Parcel parcelObtainParcel = serviceBinderProxy.obtainParcel();
                    ParcelEncoder.encode(parcelObtainParcel, responseHandler);
                    // Code 27 picks the remote method; ResponseHandler, not this method, completes
                    // the callback.
                    serviceBinderProxy.transact(parcelObtainParcel, 27);
                    return;
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException escape unchanged although accept declares
            // none.
            throw rethrow(th);
        }
    }

    public final void verifyDataCompleted() throws IOException {
        ArrayDeque arrayDeque = (ArrayDeque) this.delegate;
        // Non-empty means a data item was left open; a stack of two with top 7 reports stackSize:
        // 2 scope: 7.
        if (arrayDeque.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder("data item not completed, stackSize: ");
        sb.append(arrayDeque.size());
        sb.append(" scope: ");
        sb.append(currentScope());
        throw new IOException(sb.toString());
    }

    public final DataItem createDataItem(String str, boolean z) {
        DataScope dataScope = (DataScope) this.delegate;
        return new DataItem(str, dataScope, z);
    }

    @Override // app.core.Transformer
    public final Object transform(Object value) {
        TaskResult taskResult = (TaskResult) value;
        ThemeWrapper themeWrapper = (ThemeWrapper) this.delegate;
        // Successes, cancellations and non-ApiException failures return the original task
        // unchanged.
        if (!taskResult.isSuccessful() && !taskResult.cancelled) {
            Exception exception = taskResult.getException();
            if (exception instanceof ApiException) {
                int i = ((ApiException) exception).getStatusCode();
                // These four codes retry through the fallback client's getAppSetId.
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    return ((ThemeWrapper) themeWrapper.fallbackClient).getAppSetId();
                }
                // 43000 and 15 become failures with fixed messages; any other code returns the
                // original task.
                if (i == 43000) {
                    return ViewAnimationHelper.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (i == 15) {
                    return ViewAnimationHelper.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return taskResult;
    }

    @Override // app.core.ClickHandler2
    public final boolean onClick(BasePreference basePreference, MapItemViewHolder mapItemViewHolder) {
        View view = mapItemViewHolder.itemView;
        ItemPresenter itemPresenter = (ItemPresenter) this.delegate;
        // Launches the presenter action for the clicked item view and returns false in every case.
        CoroutineLauncher.launch(itemPresenter.delegate, null, 0, new PresenterAction(itemPresenter, view, null, 17), 3);
        return false;
    }

    @Override // app.core.ResultListener
    public final void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        Intent intent = activityResult.getData();
        int responseCode = IntentParser.parse(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = (ResultReceiver) LibraryFields.read(proxyBillingActivityV2, "zzc");
        // The receiver is read by field name and may be absent; it gets the code plus the intent's
        // extras, or null extras when there is no intent.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (activityResult.getResultCode() != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }

    @Override // app.core.FactoryProvider
    public final void dispose() {
        try {
            ConnectionBinderProxy connectionBinderProxy = (ConnectionBinderProxy) ((FontService) this.delegate);
            Parcel parcelObtainParcel = connectionBinderProxy.obtainParcel();
            try {
                // One-way call with code 2; RemoteException is swallowed, so dispose does not
                // throw for remote failures.
                connectionBinderProxy.remote.transact(2, parcelObtainParcel, null, 1);
            } finally {
                parcelObtainParcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    @Override // app.core.FactoryEntry
    public final NoFactory getFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            FactoryEntry factoryEntry = ((FactoryEntry[]) this.delegate)[i];
            if (factoryEntry.supports(cls)) {
                return factoryEntry.getFactory(cls);
            }
        }
        // Reached when neither entry supports the class; null is returned only if reportError does
        // not throw.
        ArgumentUtil.reportError("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    public final long currentScope() {
        ArrayDeque arrayDeque = (ArrayDeque) this.delegate;
        // An empty stack reads as scope 0; otherwise the top Long is peeked, not removed.
        if (arrayDeque.isEmpty()) {
            return 0L;
        }
        return ((Long) arrayDeque.peek()).longValue();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
