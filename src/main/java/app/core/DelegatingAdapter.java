/*
 * Adapts one untyped delegate object to many callback and writer interfaces, and each method casts
 * the delegate to the type that method needs. An instance therefore works only through the methods
 * that match what it was built with, and a mismatched call throws ClassCastException. The int
 * constructor creates a listener registry for 8 and a counter state otherwise, and the other
 * constructors take the delegate directly or leave it null. The analytics methods store a link URI
 * and its save time in preferences, then compare that time against a configured expiry.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public final class DelegatingAdapter implements IndexedSource, ResponseCallback, FailureCallback, MessageWriter, DelegateContract, MessageFactoryProvider, ResultCallback {
    // Target of every call; its concrete type depends on the role this adapter plays.
    public Object delegate;

    public DelegatingAdapter(int i) {
        switch (i) {
            case 8:
                this.delegate = new ListenerRegistry();
                return;
            default:
                this.delegate = new CounterState(0);
                return;
        }
    }

    public DelegatingAdapter(Object obj, boolean z) {
        this.delegate = obj;
    }

    @Override
    public final void setMaxCount(int i) {
        ((CountLimiter) this.delegate).setMaxCount(i);
    }

    @Override
    public final MessageFactory getFactory(Class cls) {
        // The delegate must be an array of at least two providers, and the first that reports a
        // factory for cls wins, so array order sets priority.
        for (int i = 0; i < 2; i++) {
            MessageFactoryProvider provider = ((MessageFactoryProvider[]) this.delegate)[i];
            if (provider.hasFactory(cls)) {
                return provider.getFactory(cls);
            }
        }
        // When neither provider has a factory, the failure is reported, and null is returned if
        // the report does not throw.
        Errors.report("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    public final boolean hasPendingEvents() {
        AnalyticsPrefs prefs = ((AnalyticsService) this.delegate).prefs;
        AnalyticsService.requireInitialized(prefs);
        // True once trackEvent has stored a positive save time.
        return prefs.lastLinkTime.get() > 0;
    }

    @Override
    public final void handleVoid(Object obj) {
        Void result = (Void) obj;
        ((CompletionListener) this.delegate).onComplete();
    }

    // Writes the message as a group: start-group tag, body, end-group tag.
    public final void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.delegate;
        // Both tags carry the same field number i, so a reader can match the end marker to its
        // start.
        output.writeTag(i, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(i, 4);
    }

    @Override
    public final IndexedItem get(int i) {
        // The index is ignored, so the delegate itself is returned for every position.
        return (IndexedItem) this.delegate;
    }

    @Override
    public final void onError(Object obj) {
        // The error event is not passed on, and completion is signalled with a null result.
        ErrorEvent event = (ErrorEvent) obj;
        ((ResultSink) ((TaskHolder) this.delegate).task.completionSource).accept(null);
    }

    @Override
    public final void logEvent(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ResponseHandler) this.delegate).handleResponse(str, i, th, bArr, map);
    }

    public final void registerListener(CompletionListener listener) {
        // Wraps the listener in a fresh adapter so the registry gets an object of this adapter's
        // types, then registers it under the default key.
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter();
        delegatingAdapter.delegate = listener;
        ((ListenerRegistry) this.delegate).register(ListenerKeys.DEFAULT_KEY, delegatingAdapter);
    }

    // Saves the bundle as a URI (path plus query parameters) together with the time it was saved.
    public final void trackEvent(Bundle bundle, String str) {
        AnalyticsService service = (AnalyticsService) this.delegate;
        WorkerScheduler scheduler = service.scheduler;
        AnalyticsPrefs prefs = service.prefs;
        // The scheduler must be active and the call must be on the worker thread, and a disabled
        // service drops the event.
        AnalyticsService.requireActive(scheduler);
        scheduler.checkOnWorkerThread();
        if (service.isDisabled()) {
            return;
        }
        // For an empty bundle str2 stays null and nothing is saved. Example: path "open" with key
        // a mapped to "1" builds "open?a=1".
        String str2 = null;
        if (!bundle.isEmpty()) {
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String str3 : bundle.keySet()) {
                builder.appendQueryParameter(str3, bundle.getString(str3));
            }
            str2 = builder.build().toString();
        }
        // This also returns when the built URI string is empty.
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        AnalyticsService.requireInitialized(prefs);
        prefs.lastLink.set(str2);
        LongPreference linkTime = prefs.lastLinkTime;
        // clock.getClass() only checks the clock for null, and the stored time comes from
        // System.currentTimeMillis().
        service.clock.getClass();
        linkTime.set(System.currentTimeMillis());
    }

    @Override
    public final void flush() {
        ((CountLimiter) this.delegate).flush();
    }

    // Writes a length-delimited field: tag with wire type 2, serialized size, then the body.
    public final void writeLengthDelimited(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.delegate;
        // Shifting the field number left by three and adding 2 forms the tag, so field 5 gives 40
        // | 2 = 42.
        output.writeUInt32NoTag((i << 3) | 2);
        // The size goes before the body so a reader knows how many bytes belong to this field.
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.wrapper);
    }

    @Override
    public final boolean hasFactory(Class cls) {
        // Same two-slot provider check as getFactory, but it returns false instead of reporting.
        for (int i = 0; i < 2; i++) {
            if (((MessageFactoryProvider[]) this.delegate)[i].hasFactory(cls)) {
                return true;
            }
        }
        return false;
    }

    // True when a saved entry exists and is older than the configured interval.
    public final boolean shouldRefresh() {
        if (hasPendingEvents()) {
            AnalyticsService service = (AnalyticsService) this.delegate;
            service.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            AnalyticsPrefs prefs = service.prefs;
            AnalyticsService.requireInitialized(prefs);
            // Example: saved at 1000 ms, now 5000, expiry 3000 gives 4000 > 3000, so true, while a
            // difference equal to the expiry returns false.
            if (currentTimeMillis - prefs.lastLinkTime.get() > service.config.getLong(null, ConfigFlags.LINK_EXPIRY)) {
                return true;
            }
        }
        return false;
    }

    public DelegatingAdapter() {
    }
}
