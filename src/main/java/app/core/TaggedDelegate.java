/*
 * Adapts one tag-selected object to many callback interfaces: each constructor sets a numeric kind
 * and stores one target object, and every interface method casts target to the type it expects. An
 * instance therefore works only for the methods that match what its constructor stored; any other
 * method fails with a ClassCastException or, for logEvent, does nothing while target is null. Kind
 * also picks the branch in onClick, get and the int-only constructor. putAll, putValue and
 * createSnapshot share the LinkedHashMap that kind 11 creates. registerHandler stores the handler
 * that logEvent later reads.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dralalio.launcher.R;
import dralalio.launcher.weather.location.NoLocationException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result.Failure;
import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedDelegate
implements ClickHandler2, DatabaseDriver, BinaryFunction,
CompletionListener, InsetsListener,
DependencyProvider, SearchCallback,
BreadcrumbSource, ChildViewAccessor, ObjectSupplier,
AnalyticsReceiver, DiagnosticsListener {
public static final Sentinel INSTANCE = new Sentinel();
/**
 * Chooses the branch in onClick, get and the int-only constructor; the other constructors fix it
 * at 17, 27, 0 or 12.
 */
public final int kind;
/**
 * The single object every interface method casts to its own expected type; it is not final because
 * registerHandler replaces it.
 */
public Object target;

/**
 * Kind 17 keeps only the holder; the product config argument is never read.
 */
public TaggedDelegate(onpyG930U6AqYwQsQ6qKh3 databaseHolder2,
@SuppressWarnings("unused") ProductConfig cashProductConfig2) {
    this.kind = 17;
    this.target = databaseHolder2;
}

public TaggedDelegate(ScreenDensity density) {
    this.kind = 27;
    float friction = FlingDefaults.friction;
    DecayParameters parameters = new DecayParameters(0);
    // For density 2.0 the coefficient below is 2 × 386.0878 × 160 × 0.84 ≈ 103780.4; friction is
    // copied unchanged from FlingDefaults.
    parameters.friction = friction;
    // gravity in inches per second squared, times pixels per inch at the 160 dpi baseline
    parameters.physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
    this.target = parameters;
}

public TaggedDelegate(ManagerHandle credentialManager2,
ProviderSet credentialsProviders) {
    this.kind = 0;
    this.target = credentialsProviders;

    // Builds exactly one tracker under TrackType.DEFAULT holding exactly one producer, for
    // DefaultProvider, and submits it wrapped in a TrackMap.
    Map credentialTrackers = new LinkedHashMap<>();
    Map credentialProducers = new LinkedHashMap<>();
    TrackChannels sessionManager = new TrackChannels();
    // The primary channel is an adapter that calls back into this instance with code 6; secondary
    // keeps whatever TrackChannels starts with and is paired with it in the producer map.
    sessionManager.primary = new TrackCallbackAdapter(this, null, 6);
    credentialProducers.put(DefaultProvider.INSTANCE, new TrackPair(
        sessionManager.primary, sessionManager.secondary));

    credentialTrackers.put(TrackType.DEFAULT,
        new TrackHolder(null, null,
        MapUtils.readOnlyCopy(credentialProducers)));

    // Both maps are passed through MapUtils.readOnlyCopy before the submit.
    credentialManager2.submit(new TrackMap(
            MapUtils.readOnlyCopy(credentialTrackers)));
}

public TaggedDelegate(TrackFormat2[] rendererCapabilitiesArray) {
    this.kind = 12;

    // Arrays.copyOf is shallow, so the loop below changes the caller's TrackFormat2 objects too,
    // not only this array.
    this.target = Arrays.copyOf(rendererCapabilitiesArray,
            rendererCapabilitiesArray.length);
    for (int i = 0 ; i < rendererCapabilitiesArray.length ; i++) {
        TrackFormat2 rendererCapabilities = ((TrackFormat2[]) this.target)[i];
        SelectionToken emptyTrackSelection =
            SelectionToken.EMPTY;
        // Each element learns its own slot, e.g. the third renderer gets index 2, and starts with
        // the empty selection and default time source.
        rendererCapabilities.index = i;
        rendererCapabilities.selection = emptyTrackSelection;
        rendererCapabilities.timeSource =
            TimeSource.DEFAULT;
    }
}

public TaggedDelegate(int kind, Object target) {
    this.kind = kind;
    this.target = target;
}

@SuppressWarnings("unused")
public TaggedDelegate(int kind, boolean unused) {
    this.kind = kind;
}

/**
 * Kind 11 gets an insertion-ordered map for putValue and createSnapshot, 13 a concurrent map with
 * initial capacity 16, and every other kind an AtomicReference holding null.
 */
public TaggedDelegate(int kind) {
    this.kind = kind;
    switch (kind) {
    case 11:
        this.target = new LinkedHashMap<>();
        break;
    case 13:
        this.target = new ConcurrentHashMap<>(16);
        break;
    default:
        this.target = new AtomicReference<>(null);
        break;
    }
}

/**
 * Prints a line of the form "timestamp: logging error [site]: description" to standard error.
 */
public static void logError(String description, LogRecordInfo loggableContext) {
    StringBuilder message = new StringBuilder();

    long loggableTimestampNanos = loggableContext.timestampNanos;
    // Nanoseconds become milliseconds for Date, e.g. 1,500,000,000 ns gives 1500 ms after the
    // epoch.
    Date loggableDate = new Date(loggableTimestampNanos / 1000000);
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    message.append(dateFormatter.format(loggableDate));
    message.append(": logging error [");

    LogSiteInfo logSite = loggableContext.logSite;
    // Without a log site the method reports through Errors.failState and returns, so nothing is
    // printed.
    if (logSite == null) {
      Errors.failState(
          "cannot request log site information prior to postProcess()");
      return;
    }
    LogSiteFormatter.appendLogSite(1, logSite, message);
    StringBuilder locationBuilder = message.append(']');
    locationBuilder.append(": ").append(description);
    System.err.println(message);
    System.err.flush();
}

/**
 * Produces {"name": name, "parameters": {...}} with one entry per bundle key; a JSONException from
 * put reaches the caller, and logEvent then drops the event.
 */
public static String bundleToJson(Bundle bundle, String name) throws JSONException {
    JSONObject json = new JSONObject();

    JSONObject params = new JSONObject();
    Set<String> keys = bundle.keySet();
    for (String key: keys) {
        params.put(key, bundle.get(key));
    }

    json.put("name", name);
    json.put("parameters", params);
    return json.toString();
}

/**
 * Needs target to be the TrackFormat2 array from the array constructor; each element's state must
 * be 0, checked by StateChecks.require, before it is reset.
 */
public void resetAll() {
    for (TrackFormat2 rendererCapabilities : (TrackFormat2[]) target) {
        StateChecks.require(rendererCapabilities.state == 0);
        rendererCapabilities.reset();
    }
}

/**
 * Every branch returns false; kind 2 sends a page action with code 5, kind 9 opens a link, and any
 * other kind shows a help dialog with code 4.
 */
@Override
public boolean onClick(BasePreference item, MapItemViewHolder menu) {
    switch (this.kind) {
    case 2:
        SettingsPage page = ((SettingsEntry) target).page;
        ActionHost pageHost = page.host;
        PageAction pageAction = new PageAction(page, 5);
        ((DefaultActionHost) pageHost).perform(pageAction);
        return false;

    case 9:
        AuthenticationListener authenticationListener = (AuthenticationListener) target;
        View linkCell = menu.itemView;
        Context context = authenticationListener.INSTANCE;

        // The URL comes from a string resource and is opened as an ACTION_VIEW intent tied to the
        // tapped cell, then the tap is logged as a preference event.
        String linkUrl = context.getString(R.string.instagram_link);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        ViewParents.icon(intent, context, linkCell);

        EventTrackerExt.logPreference(
            EventTracker.Companion, "pref_instagram");

        return false;

    default:
        IconLoader parent =
            ((HelpScreen) target).parent;
        AppStateHolder helpHost =
            parent.host;
        HelpAction helpAction =
            new HelpAction(parent, 4);
        helpHost.showDialog(helpAction);
        return false;
    }
}

@Override
public InsetsState onApplyInsets(View v,
InsetsState insets) {
    // Mirrors inset handling onto the CoordinatorLayout, writing its internal fields through
    // LibraryFields.
    CoordinatorLayout parent = (CoordinatorLayout) this.target;

    InsetsImpl lastInsets = insets.impl;
    // Identical insets skip all work, including requestLayout.
    if (!Objects.equals(parent.getLastWindowInsets(), insets)) {
        LibraryFields.write(parent, "mLastInsets", insets);

        // The status bar background is drawn only with a positive top inset; drawing is switched
        // off only when there is neither that inset nor a background.
        boolean paddingChanged = insets.getTopInset() > 0;
        LibraryFields.write(parent, "mDrawStatusBarBackground", paddingChanged);
        parent.setWillNotDraw(!paddingChanged
                && parent.getBackground() == null);

        if (!lastInsets.isConsumed()) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                WeakHashMap weakHashMap = ViewRegistry.views;
                // Only children that fit system windows and have a behavior see the insets; each
                // behavior receives what the previous one returned, and the loop stops once one
                // consumes them.
                if (child.getFitsSystemWindows()) {
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)child.getLayoutParams())
                        .getBehavior();
                    if (behavior != null) {
                        insets = new InsetsState(behavior.onApplyWindowInsets(parent, child, insets));
                        lastInsets = insets.impl;
                        if (lastInsets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
        }

        parent.requestLayout();
    }

    // Returns the insets as last changed by a child behavior, or the input when none acted.
    return insets;
}

/**
 * Wraps status and list in a QueryResult for the ResultConsumer held in target.
 */
public void deliverResult(ResultStatus billingResult,
ArrayList content) {
    ((ResultConsumer) target).accept(
            new QueryResult(billingResult, content));
}

/**
 * Below API level 27 (O_MR1) the autofill change is silently not reported.
 */
public void setAutofilled(View view, int id, boolean value) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        AutofillHelper.notifyChanged(
            view, (AutofillManager) target, id, value);
    }
}

/**
 * Resumes the SearchPresenter with a Kotlin Failure that wraps the error in a NoLocationException
 * built with code 1 and no message.
 */
@Override
public void onError(Exception e) {
    SearchPresenter searchPresenter = (SearchPresenter) target;
    NoLocationException noLocationException =
        new NoLocationException(1, null, e);
    searchPresenter.resumeWith(
            new Failure(noLocationException));
}

/**
 * Always reports enabled; the three callbacks below accept and ignore their values.
 */
public boolean isEnabled() {
    return true;
}

public void onPositionChanged(int position) {

}

public void onStateChanged(int state) {

}

public void onFloat(int index, float value) {

}

/**
 * Read from the LayoutManager's geometry: height minus bottom padding, e.g. 1000 − 40 gives 960.
 */
@Override
public int getChildCount() {
    RecyclerView.LayoutManager target = (RecyclerView.LayoutManager) this.target;
    return target.getHeight() - target.getPaddingBottom();
}

@Override
public View getChildAt(int index) {
    RecyclerView.LayoutManager target = (RecyclerView.LayoutManager) this.target;
    return target.getChildAt(index);
}

@Override
public int getItemCount() {
    // Returns the LayoutManager's top padding.
    return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
}

/**
 * Decorated bottom edge plus bottom margin, e.g. 500 + 8 gives 508.
 */
@Override
public int getViewIndex(View view) {
    ViewGroup.MarginLayoutParams params =
        (RecyclerView.LayoutParams) view.getLayoutParams();
    return ((RecyclerView.LayoutManager) this.target).getDecoratedBottom(view) + params.bottomMargin;
}

/**
 * Decorated top edge minus top margin, e.g. 300 − 8 gives 292.
 */
@Override
public int getPosition(View view) {
    ViewGroup.MarginLayoutParams params =
        (RecyclerView.LayoutParams) view.getLayoutParams();
    return ((RecyclerView.LayoutManager) this.target).getDecoratedTop(view) -
        params.topMargin;
}

/**
 * An exception wins over the cancel flag: it resumes the continuation with a Failure; otherwise a
 * cancelled task cancels it and a finished one resumes with the result.
 */
@Override
public void onResult(PendingTask task) {
    Exception taskException = task.getException();

    if (taskException == null) {
        CancellableContinuation taskCompletionSource =
            (CancellableContinuation) target;
        if (task.canceled) {
            taskCompletionSource.cancel(null);
        } else {
            taskCompletionSource.resumeWith(
                    task.getResult());
        }
    } else {
        ((CancellableContinuation) target)
                .resumeWith(new Failure(taskException));
    }
}


/**
 * Stores the handler as target, which makes logEvent start forwarding events.
 */
@Override
public void registerHandler(BreadcrumbHandler kids) {
    this.target = kids;

    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {

    }
}

/**
 * Kind 14 builds an EventClient over the wrapped runtime; any other kind needs target to be an
 * ObjectSupplier of a Context and opens an EventDatabase at EventDatabase.VERSION under a fixed
 * name.
 */
@Override
public Object get() {
    switch (this.kind) {
    case 14:
        final EventRuntime transportRuntime =
            (EventRuntime) ((ContextWrapper2) this.target).runtime;
        return new EventClient(transportRuntime);

    default:
        Context applicationContext =
            (Context) ((ObjectSupplier) this.target).get();
        int version = EventDatabase.VERSION;
        return new EventDatabase(
            version, applicationContext,
            "com.google.android.datatransport.events");
    }
}

/**
 * Translates between list positions and resolver indices shifted by descriptor.offset: with names
 * ["a","b"] and offset 10, prefix "b" queries 11, and a reply of 10 returns "a"; a null reply
 * returns null.
 */
@Override
public Object lookupName(Object resolver, Object nsprefix) {
    String prefix = (String) nsprefix;
    NamePair pair = (NamePair) target;
    NameTable descriptor = pair.table;
    IndexResolver serializer = descriptor.resolver;
    List names = pair.names;
    Integer lookup =
        (Integer) serializer.lookupName(
            resolver, names.indexOf(prefix) +
            descriptor.offset);
    return lookup != null ?
            (String) names.get(lookup - descriptor.offset) : null;
}

@Override
public DatabaseConnection openDatabase(String fileName) {
    SupportSQLiteOpenHelper openHelper =
            (SupportSQLiteOpenHelper) target;
    String openHelperName = openHelper.getDatabaseName();
    if (openHelperName == null) {
        if (!fileName.equals(":memory:")) {
            // The failure is reported and null returned instead of a connection.
            Errors.fail(
                    Texts.concat(
                            "This driver is configured to open an " +
                            "in-memory database but a file-based " +
                            "named '", fileName,
                            "' was requested."));
            return null;
        }
    } else if (!openHelperName.equals(fileName) &&
        !PathStrings.afterLast(
                '/', openHelperName, openHelperName).equals(
                        PathStrings.afterLast(
                                '/', fileName, fileName))) {
        DriverErrors.fail(
                "This driver is configured to open a " +
                "database named '", openHelper.getDatabaseName(),
                "' but '", fileName, "' was requested.");
        return null;
    }
    // Every accepted name opens the helper's writable database.
    return new SupportConnection(openHelper.getWritableDatabase());
}

/**
 * Codes 6 to 8 cast resultData to Throwable, so any other non-null type throws ClassCastException;
 * the code then goes to the ProfileInstallReceiver.
 */
@Override
public void setResult(int resultCode, Object resultData) {
    switch (resultCode) {
        case 6:
        case 7:
        case 8: {
            Throwable throwable = (Throwable) resultData;
        }
    }
    ((ProfileInstallReceiver) target).setResultCode(resultCode);
}

/**
 * Keys must be Strings; each entry passes the same type checks as putValue, in the map's iteration
 * order.
 */
public void putAll(HashMap values) {
    for (Object entryVar: values.entrySet()) {
        Map.Entry entry = (Map.Entry) entryVar;
        putValue((String) entry.getKey(), entry.getValue());
    }
}

/**
 * Needs the kind 11 map; null is stored as is.
 */
@SuppressWarnings("unchecked")
public void putValue(String key, Object value) {
    Map<String, Object> settingsMap =
        (LinkedHashMap<String, Object>) this.target;
    if (value == null) {
        value = null;
    } else {
        kotlin.reflect.KClass clazz =
            ClassKeys.of(value.getClass());

        // Values of these types are stored unchanged.
        if (clazz.equals(
            ClassKeys.of(boolean.class)) ||
        clazz.equals(
            ClassKeys.of(byte.class)) ||
        clazz.equals(
            ClassKeys.of(int.class)) ||
        clazz.equals(
            ClassKeys.of(long.class)) ||
        clazz.equals(
            ClassKeys.of(float.class)) ||
        clazz.equals(
            ClassKeys.of(double.class)) ||
        clazz.equals(
            ClassKeys.of(String.class)) ||
        clazz.equals(
            ClassKeys.of(Boolean[].class)) ||
        clazz.equals(
            ClassKeys.of(Byte[].class)) ||
        clazz.equals(
            ClassKeys.of(Integer[].class)) ||
        clazz.equals(
            ClassKeys.of(Long[].class)) ||
        clazz.equals(
            ClassKeys.of(Float[].class)) ||
        clazz.equals(
            ClassKeys.of(Double[].class)) ||
        clazz.equals(
            ClassKeys.of(String[].class))) {
            /* do nothing */
        } else if (
            clazz.equals(
            ClassKeys.of(boolean[].class))) {
            // Primitive arrays are boxed before storing, e.g. int[]{1, 2} becomes Integer[]{1, 2};
            // each branch below does the same for its type.
            boolean[] array = (boolean[]) value;
            Boolean[] valueCopy = new Boolean[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else if (
            clazz.equals(
            ClassKeys.of(byte[].class))) {
            byte[] array = (byte[]) value;
            Byte[] valueCopy = new Byte[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else if (
            clazz.equals(
            ClassKeys.of(int[].class))) {
            int[] array = (int[]) value;
            Integer[] valueCopy = new Integer[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else if (
            clazz.equals(
            ClassKeys.of(long[].class))) {
            long[] array = (long[]) value;
            Long[] valueCopy = new Long[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else if (
            clazz.equals(ClassKeys.of(float[].class))) {
            float[] array = (float[]) value;
            Float[] valueCopy = new Float[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else if (
            clazz.equals(
            ClassKeys.of(double[].class))) {
            double[] array = (double[]) value;
            Double[] valueCopy = new Double[array.length];
            for (int i = 0; i < valueCopy.length; i++) {
                valueCopy[i] = array[i];
            }

            value = valueCopy;
        } else {
            // Any other type is reported with its key and class and is not stored.
            KeyErrors.fail(
                "Key ", key, " has invalid type ", clazz);
            return;
        }
    }

    settingsMap.put(key, value);
}

/**
 * Does nothing until a handler is present.
 */
@Override
public void logEvent(Bundle bundle, String name) {
    BreadcrumbHandler kids = (BreadcrumbHandler) target;
    if (kids == null) {
        return;
    }

    try {
        // The payload is the bundleToJson text behind a fixed prefix, queued on the common worker
        // with the milliseconds since core.startTime.
        String taggedValue = "$A$:" + TaggedDelegate.bundleToJson(bundle, name);
        CrashCore core = kids.core;
        long elapsed = System.currentTimeMillis() - core.startTime;
        ((BackgroundWorker) core.workers.common)
                .submit(new LogTask(core, elapsed, taggedValue));

    } catch (JSONException exception) {
        // an event that cannot be encoded is dropped
    }
}

/**
 * Wraps the kind 11 map in a SettingsSnapshot and runs SnapshotChecks.validate before returning
 * it.
 */
public SettingsSnapshot createSnapshot() {
    LinkedHashMap<String, Object> settingsMap =
        (LinkedHashMap<String, Object>) this.target;
    SettingsSnapshot permacachedSnapshot =
            new SettingsSnapshot(settingsMap);
    SnapshotChecks.validate(permacachedSnapshot);
    return permacachedSnapshot;
}
}
