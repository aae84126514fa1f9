/*
 * Adapts one object to a dozen callback interfaces: the final int kind picks the branch in several
 * methods, and target holds the object each method casts and works on. A method only works when
 * target has the type that method casts it to; otherwise a ClassCastException follows.
 * Constructors fix kind and target. After that, menu callbacks forward to a menu bar, toolbar or
 * window, codec methods forward to a MediaCodec, and loader callbacks drive DASH manifest retry,
 * location fallback and clock sync on a DashSource. The remaining methods translate and scale a
 * drawing canvas, decode server responses, build empty EnumSets, and look up package or
 * instant-app data through a Context.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.system.Os;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;

import dralalio.launcher.util.exception.ParseServerResponseException;
import dralalio.launcher.weather.location.NoLocationException;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class MediaCallbackAdapter implements
        MenuModeCallback,
        SubMenuCallback,
        InputBufferQueue,
        InstanceConstructor,
        ResponseParser,
        PerIndexSpecs,
        FailureListener,
        LoaderCallback,
        SearchCallback,
        DependencyProvider,
        ItemClickListener,
        SetupListener
{
    /**
     * Shared static adapter, built once when the class loads; the default branch of the int
     * constructor places it second in every DelegatingAdapter it builds.
     */
    public static final MultiAdapter DEFAULT_INSTANCE = new MultiAdapter(21);
    /**
     * Values that select branches below: 25 and 29 in the int constructor, 2 in the menu
     * callbacks, 3 in onItemClick and 11 in get(); other constructors fix it at 0, 6 or 7.
     */
    public final int kind;
    /**
     * Public and mutable, so code holding the adapter can swap the object every cast below works
     * on.
     */
    public Object target;

    /**
     * Chooses target by kind: 25 gives an empty LinkedHashSet, 29 gives a SpringFloatSpec built
     * with 0.01, and every other value gives a DelegatingAdapter.
     */
    public MediaCallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                target = new LinkedHashSet<>();
                break;
            case 29:
                target = new SpringFloatSpec(0.01F);
                break;
            default:
                FormatDefaults formatDefaults = FormatDefaults.INSTANCE;
                // Order matters: the delegating adapter is given StandardAdapters.PRIMARY first
                // and the shared DEFAULT_INSTANCE second.
                AdapterFactory[] unrecognizedTypeDefaults = {
                        StandardAdapters.PRIMARY,
                        DEFAULT_INSTANCE,
                };
                DelegatingAdapter adapter = new DelegatingAdapter(unrecognizedTypeDefaults, false);
                Charset charset = TextCharsets.DEFAULT;
                target = adapter;
                break;
        }
    }

    /**
     * Leaves target null, so any method that casts target fails until the public field is
     * assigned.
     */
    public MediaCallbackAdapter(int kind, boolean target) {
        this.kind = kind;
    }

    /**
     * Registers with observeForever, so the screen-state data keeps a reference to this adapter
     * until the observer is removed elsewhere; appState must be a ScreenTracker or the cast
     * throws.
     */
    public MediaCallbackAdapter(AppStateHolder appState, FeatureSource hasFeatureBuilder) {
        kind = 0;
        this.target = hasFeatureBuilder;
        StateObserver observer = new StateObserver(0, this);
        ((ScreenTracker) appState).screenState.observeForever(observer);
    }

    public MediaCallbackAdapter(SetupClient listener) {
        kind = 7;
        // requireNonNull makes a null listener fail here at construction instead of later inside
        // onSetupFinished.
        this.target = Objects.requireNonNull(listener);
    }

    public MediaCallbackAdapter(boolean initialValue) {
        kind = 6;
        // Holds the flag in an AtomicBoolean so it can be read and changed from several threads
        // without a lock.
        this.target = new AtomicBoolean(initialValue);
    }

    public MediaCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSetupFinished(SetupResult event) {
        // Only a response code of 0 counts as success; any other code takes the failure branch.
        boolean succeeded = event.responseCode == 0;
        SetupClient listener = ((SetupClient) target);

        if (succeeded) {
            // On success, completes setup with a null first argument and the client's current
            // state.
            listener.completeSetup(null, listener.currentState());
        } else {
            SetupResultListener plugin = listener.resultListener;
            // With no result listener set, a failed setup is dropped without any report.
            if (plugin != null) {
                plugin.onSetupFailed(event);
            }
        }
    }

    /**
     * Returns a state that is already true when EmojiCompat's load state is 1. Otherwise it
     * returns a state starting at false and registers a FontLoadCallback that receives that same
     * state object.
     */
    public ReadableState getFontLoadState() {
        EmojiCompat lock = EmojiCompat.get();
        if (lock.getLoadState() == 1) {
            return new FixedBooleanState(true);
        }

        MutableValueState receiver = new MutableValueState(false);
        lock.registerInitCallback(new FontLoadCallback(receiver, this));
        return receiver;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order; an uninstalled
     * package raises NameNotFoundException to the caller.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Same argument order as getApplicationInfo: flags first, then the package name.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Runs the runnable, then decides what to do with service. If service is neither AutoCloseable
     * nor an ExecutorService, it calls GranularityHelper.unsupported and returns. If it is an
     * ExecutorService other than the common pool, it shuts the service down and waits until it
     * terminates. A throwable from the runnable is reported through ErrorReporter with the trace,
     * and the finally block runs the same cleanup.
     */
    public void runAndShutdown(Runnable runnable, String str) {
        NoOpCloseable service = NoOpCloseable.NO_OP;
        // Each awaitTermination call waits up to one day before the loop checks again.
        TimeUnit timeUnit = TimeUnit.DAYS;
        TraceContext trace = TraceRegistry.DEFAULT;
        TraceSink sink = trace.sink;
        // Per-thread trace bookkeeping; this branch never runs
        if (Boolean.FALSE) {
            ThreadTrackCache threadTracks = trace.threadTracks;
            Thread thread = Thread.currentThread();
            long id = thread.getId();
            ThreadTrack track = threadTracks.lastTrack;
            ThreadTrack previous = threadTracks.previousTrack;
            if (track == null || track.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    track = previous;
                } else {
                    track = threadTracks.createTrack(id, Os.gettid(), thread.getName());
                    threadTracks.previousTrack = threadTracks.lastTrack;
                    threadTracks.lastTrack = track;
                }
            }
            TracedTask task = (TracedTask) target;
            TaskParent parent = task.parent;
            if (parent != null) {
                TaskOwner owner = (TaskOwner) parent.owner;
            }
            int flags = task.flags;
            if (flags != 0) {
                Integer.toHexString(flags);
            }
        }
        // Records an interrupt during waiting, so shutdownNow runs at most once and the thread's
        // interrupt flag is set again after the wait ends.
        boolean interrupted = false;
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                str.concat(".exception");
                ErrorReporter.report(trace, th);
                throw null;
            } finally {
                if (!(service instanceof AutoCloseable)) {
                    if (!((Object) service instanceof ExecutorService)) {
                        GranularityHelper.unsupported();
                        return;
                    }
                    ExecutorService executorService = (ExecutorService) (Object) service;
                    // Skips ForkJoinPool.commonPool(), whose shutdown has no effect, so waiting on
                    // it would never end.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            // An InterruptedException does not end the loop; it keeps waiting
                            // until the service reports it has terminated.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, timeUnit);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        }
        // Same cleanup as the finally block, for the path where the runnable completed normally.
        if (!(service instanceof AutoCloseable)) {
            if (!((Object) service instanceof ExecutorService)) {
                GranularityHelper.unsupported();
                return;
            }
            ExecutorService executorService = (ExecutorService) (Object) service;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, timeUnit);
                        } catch (InterruptedException e2) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Kind 2 forwards to the menu bar's builder callback, if one is set. Every other kind
        // treats target as a ToolbarView.
        switch (kind) {
            case 2:
                MediaCallbackAdapter callback = ((MenuBarView) target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            default:
                ToolbarView toolbar = ((ToolbarView) target);
                OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
                // Providers are asked to prepare their menus only when there is no overflow
                // presenter or its overflow menu is not showing, so an open overflow menu is not
                // rebuilt under the user.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    Iterator it = toolbar.mMenuHostHelper.mMenuProviders.iterator();
                    while (it.hasNext()) {
                        ((MenuProviderEntry) it.next()).provider.prepareMenu();
                    }
                }
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuBuilder) {
        // Requires target to be a MenuWindowDelegate whose window is set; a null window callback
        // is skipped.
        Window.Callback callback = ((MenuWindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        // Returns true in every case, even when no window callback was told.
        return true;
    }

    /**
     * Only kind 2 can return true; every other kind returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        boolean handled = false;
        switch (kind) {
            case 2:
                ActionMenuView.OnMenuItemClickListener listener = ((MenuBarView) target).mOnMenuItemClickListener;
                if (listener != null) {
                    // Asks the toolbar's menu providers in list order and stops at the first one
                    // that handles the item. For example, with three providers where the second
                    // handles it, the third is never asked and the result is true.
                    Iterator<MenuProviderEntry> it = ((ToolbarView) ((ToolbarItemClickBridge) listener).toolbar).mMenuHostHelper.mMenuProviders.iterator();
                    do {
                        if (!it.hasNext()) {
                            return handled;
                        }
                    } while (!it.next().provider.handleSelection(menuItem));
                    handled = true;
                    break;
                }
                break;
        }
        return handled;
    }

    /**
     * For a call from this app's own uid, checks the Context directly. Otherwise it maps the
     * calling uid to a package name and checks that package, returning false when the uid has no
     * name. Outside a binder call, getCallingUid returns this process's uid, so the first branch
     * applies.
     */
    public boolean isInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = (Context) target;
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }

        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * The offset is always 0, and media3's CryptoInfo is converted to the framework object that
     * MediaCodec expects.
     */
    @Override
    public void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    /**
     * Offset is fixed at 0, so size bytes are read from the start of the buffer at index.
     */
    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Nothing to wait for: each queue call above hands its buffer straight to MediaCodec before
     * returning.
     */
    @Override
    public void waitUntilQueueingComplete() {

    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    /**
     * No-op: the adapter owns no thread or queue to start, and shutdown and flush are no-ops for
     * the same reason.
     */
    @Override
    public void start() {

    }

    @Override
    public void shutdown() {

    }

    /**
     * Builds the load event from the task id, data spec and start time. Only on a retry
     * (retryCount not 0) does it copy the URI, headers, duration and byte count from the data
     * source; a first attempt leaves them unset. Track type -1 and TIME_UNSET media times mark the
     * event as a manifest load, not media.
     */
    @Override
    public void onLoadStarted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) target;
        LoadEventBuilder eventBuilder = new LoadEventBuilder(load.loadTaskId, load.dataSpec, elapsedRealtimeMs);
        if (retryCount != 0) {
            CountingDataSource dataSource = load.dataSource;
            eventBuilder.uri = dataSource.lastOpenedUri;
            eventBuilder.responseHeaders = dataSource.lastResponseHeaders;
            eventBuilder.loadDurationMs = loadDurationMs;
            eventBuilder.bytesLoaded = dataSource.bytesRead;
        }
        source.manifestEventDispatcher.loadStarted(new LoadEventRecord(eventBuilder),
                load.type, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET, retryCount);
    }

    @Override
    public ErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) target;
        LoadEventBuilder eventBuilder = new LoadEventBuilder(load.loadTaskId, load.dataSpec, elapsedRealtimeMs);
        CountingDataSource dataSource = load.dataSource;
        eventBuilder.uri = dataSource.lastOpenedUri;
        eventBuilder.responseHeaders = dataSource.lastResponseHeaders;
        eventBuilder.loadDurationMs = loadDurationMs;
        eventBuilder.bytesLoaded = dataSource.bytesRead;
        LoadEventRecord loadEventInfo = new LoadEventRecord(eventBuilder);
        ErrorInfo errorInfo = new ErrorInfo(error, errorCount, 9);
        int locationCount;
        int excludedCount;
        // The location list and exclusion map are read under manifestLock because onLoadCompleted
        // can replace the list.
        synchronized (source.manifestLock) {
            locationCount = source.manifestLocations.size();
            UnmodifiableListIterator iterator = source.manifestLocations.listIterator(0);
            excludedCount = 0;
            while (iterator.hasNext()) {
                ManifestLocation location = (ManifestLocation) iterator.next();
                Long excludedUntilMs = (Long) source.excludedUntil.get(location.key);
                // The comparison is strict: a location excluded until 5000 counts as excluded at
                // time 4000 but not at 5000.
                if (excludedUntilMs != null && excludedUntilMs > elapsedRealtimeMs) {
                    excludedCount++;
                }
            }
        }
        // For example, 3 locations with 1 still excluded gives FallbackOptions(3, 1, 1, 0).
        LoadErrorHandlingPolicy.FallbackOptions fallbackCounts = new LoadErrorHandlingPolicy.FallbackOptions(locationCount, excludedCount, 1, 0);
        ErrorAction fallbackSelection = LoadPolicySupport.selectFallback(fallbackCounts, errorInfo);
        // Exclude the failing manifest location for a while and reload from another one
        if (fallbackSelection != null && fallbackSelection.type == 1) {
            Uri uri = load.dataSpec.uri;
            ManifestLocation failedLocation = null;
            synchronized (source.manifestLock) {
                UnmodifiableListIterator iterator = source.manifestLocations.listIterator(0);
                while (iterator.hasNext()) {
                    ManifestLocation location = (ManifestLocation) iterator.next();
                    // Matches the failing load by URI equality and takes the first location that
                    // matches.
                    if (uri.equals(location.uri)) {
                        failedLocation = location;
                        break;
                    }
                }
                if (failedLocation != null) {
                    // For example, a failure at 10000 ms with a selected duration of 60000 ms
                    // excludes that location until 70000 ms.
                    long excludedUntilMs = elapsedRealtimeMs + fallbackSelection.durationMs;
                    source.excludedUntil.put(failedLocation.key, excludedUntilMs);
                }
            }
            if (failedLocation != null) {
                // Posts the refresh with zero delay, so it runs on the source's handler after this
                // callback returns. If no location matched the URI, control falls through to the
                // ordinary retry below.
                source.handler.postDelayed(source.refreshManifestRunnable, 0L);
                source.manifestEventDispatcher.loadError(loadEventInfo, load.type, -1, null,
                        0, null, C.TIME_UNSET, C.TIME_UNSET, error, false);
                return ErrorAction.RETRY_ACTION;
            }
        }
        long retryDelayMs = LoadPolicySupport.getRetryDelayMs(errorInfo);
        ErrorAction action;
        // A TIME_UNSET delay means no retry, giving FATAL_ACTION; any other delay becomes a type 0
        // action with that delay.
        if (retryDelayMs == C.TIME_UNSET) {
            action = ErrorAction.FATAL_ACTION;
        } else {
            action = new ErrorAction(0, retryDelayMs, false);
        }
        int actionType = action.type;
        // The last flag passed to loadError is true only when the action is neither type 0 nor
        // type 1.
        boolean isRetry = actionType == 0 || actionType == 1;
        source.manifestEventDispatcher.loadError(loadEventInfo, load.type, -1, null, 0,
                null, C.TIME_UNSET, C.TIME_UNSET, error, !isRetry);
        return action;
    }

    /**
     * Reports completion, then checks the new manifest. Static manifests are always accepted. A
     * dynamic manifest is rejected when it has fewer periods than the old one keeps, or when its
     * publish time is not newer than the expired publish time. A rejected manifest triggers a
     * delayed reload or, once retries run out, a stored fatal error. An accepted manifest replaces
     * the old one, may replace the location list, and then starts clock sync or processing.
     */
    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) target;
        LoadEventBuilder eventBuilder = new LoadEventBuilder(load.loadTaskId, load.dataSpec, elapsedRealtimeMs);
        CountingDataSource dataSource = load.dataSource;
        eventBuilder.uri = dataSource.lastOpenedUri;
        eventBuilder.responseHeaders = dataSource.lastResponseHeaders;
        eventBuilder.loadDurationMs = loadDurationMs;
        eventBuilder.bytesLoaded = dataSource.bytesRead;
        LoadEventRecord loadEventInfo = new LoadEventRecord(eventBuilder);
        source.manifestEventDispatcher.loadCompleted(loadEventInfo, load.type, -1,
                null, 0, null, C.TIME_UNSET, C.TIME_UNSET);
        DashManifestData newManifest = (DashManifestData) load.result;
        DashManifestData oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        // Counts old periods that start before the new first period; these have left the window.
        // For example, old starts 0, 10000 and 20000 with a new first start of 10000 give 1. With
        // no old manifest the count is 0, so source.manifest is never read while null.
        long newPeriodStartMs = newManifest.getPeriod(0).startMs;
        int removedPeriodCount;
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount
                && source.manifest.getPeriod(removedPeriodCount).startMs < newPeriodStartMs; removedPeriodCount++) {}
        // Leaving this block by break means the manifest is accepted. Reaching the block's end
        // inside the dynamic branch means it was out of sync or stale, and the method returns
        // before the code below.
        accepted: {
            if (newManifest.dynamic) {
                // For example, 3 old periods with 1 removed leave 2; a new manifest with only 1
                // period is out of sync.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size()) {
                    AppLog.warn("Loaded out of sync manifest");
                } else {
                    long expiredPublishTimeUs = source.expiredManifestPublishTimeUs;
                    // publishTimeMs times 1000 converts to microseconds to match the expired
                    // value; a 5000 ms publish time becomes 5000000 µs and must exceed it.
                    if (expiredPublishTimeUs == C.TIME_UNSET || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                        // Resets the reload counter, so a later stale manifest gets the full
                        // number of retries again.
                        source.staleManifestReloadAttempt = 0;
                        break accepted;
                    }
                    AppLog.warn("Loaded stale dynamic manifest: "
                            + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs);
                }
                // Post-increment compares the count before the attempt. Delay is (attempt minus 1)
                // times 1000 ms, capped at 5000: the first retry waits 0 ms, the second 1000 ms,
                // and the seventh is capped at 5000 ms.
                if (source.staleManifestReloadAttempt++
                        < source.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(load.type)) {
                    long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshManifestRunnable, delayMs);
                    return;
                }
                // The error is stored on the source rather than thrown, so this callback returns
                // normally.
                source.manifestFatalError = new DashManifestStaleException();
                return;
            }
        }
        source.manifest = newManifest;
        // Keeps a pending load flag only for dynamic manifests; a static manifest clears it.
        source.manifestLoadPending &= newManifest.dynamic;
        // Derives when the load began; for example, an end at 12000 ms with a 300 ms duration
        // gives 11700 ms.
        source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndTimestampMs = elapsedRealtimeMs;
        // Advances the first period id by the number of removed periods, so periods kept from the
        // old manifest keep their ids.
        source.firstPeriodId += removedPeriodCount;
        Uri uri = load.dataSpec.uri;
        // The list is replaced only when the loaded URI is one of the known locations. It takes
        // the manifest's own locations, or, when the manifest lists none, a single location built
        // from the last URI the data source actually opened.
        synchronized (source.manifestLock) {
            UnmodifiableListIterator iterator = source.manifestLocations.listIterator(0);
            while (iterator.hasNext()) {
                if (!uri.equals(((ManifestLocation) iterator.next()).uri)) {
                    continue;
                }
                if (!newManifest.locations.isEmpty()) {
                    source.manifestLocations = newManifest.locations;
                } else {
                    source.manifestLocations = ImmutableList.of(new ManifestLocation(UriHelper.normalize(load.dataSource.lastOpenedUri)));
                }
                break;
            }
        }
        DashManifestData currentManifest = source.manifest;
        // Clock sync runs only for dynamic manifests and only while no offset is known; otherwise
        // the manifest is processed at once.
        if (currentManifest.dynamic
                && source.elapsedRealtimeOffsetMs == C.TIME_UNSET) {
            // Chooses how to learn server time from the scheme. Direct schemes parse the value
            // inline. http-iso uses IsoTimestampParser, and http-xsdate uses
            // LoadPolicySupport(28). ntp, or a missing timing element, uses NTP. Any other scheme
            // reports an error.
            UtcTimingElement utcTiming = currentManifest.utcTiming;
            if (utcTiming != null) {
                String schemeIdUri = utcTiming.schemeIdUri;
                if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onUtcTimestampResolutionError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.loadNtpTimeOffset();
                            return;
                        }
                        source.resolveUtcTimingHttp(utcTiming, new LoadPolicySupport(28));
                        return;
                    }
                    source.resolveUtcTimingHttp(utcTiming, new IsoTimestampParser());
                    return;
                }
                try {
                    // Offset is server time minus the load end time; for example, a parsed time of
                    // 1000000 ms and a load end of 400000 ms give an offset of 600000 ms.
                    source.elapsedRealtimeOffsetMs = Util.parseXsDateTime(utcTiming.value)
                            - source.manifestLoadEndTimestampMs;
                    source.processManifest(true);
                } catch (ParserException e) {
                    // A parse failure is reported as a resolution error, and processManifest is
                    // not called.
                    source.onUtcTimestampResolutionError(e);
                }
                return;
            }
            source.loadNtpTimeOffset();
            return;
        }
        source.processManifest(true);
    }

    @Override
    public void reportError(Exception e) {
        // Resumes the suspended caller with a failure, wrapping the cause in
        // NoLocationException(1, null, e) so the caller receives that type.
        CancellableContinuation continuation = (CancellableContinuation) target;
        NoLocationException error = new NoLocationException(1, null, e);
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void flush() {

    }

    @Override
    public FloatSpec get(int i) {
        // Ignores the index and returns the same SpringFloatSpec for every index; only the kind 29
        // constructor sets one up.
        return (SpringFloatSpec) target;
    }

    /**
     * Target must be a DrawTransformScope; moves the canvas origin by dx and dy.
     */
    public void moveBy(float dx, float dy) {
        ((DrawTransformScope) target).getCanvas().translate(dx, dy);
    }

    @Override
    public boolean onItemClick(BasePreference preference, MapItemViewHolder holder) {
        // Kind 3 cancels any earlier dialog job before launching a new one, so a second click
        // replaces the first launch instead of running both. The item view is held only through a
        // WeakReference. Every other kind dispatches HelpAction(section, 3) to the section's host.
        // The method returns false in every case.
        switch (kind) {
            case 3:
                WeakReference<View> weakReference = new WeakReference<>(holder.itemView);
                WelcomeViewModel viewModel = (WelcomeViewModel) target;
                ViewRefAction downloadTasks = new ViewRefAction(0, weakReference, viewModel);

                Job dialogJob = viewModel.dialogJob;
                if (dialogJob != null) {
                    dialogJob.cancel(null);
                }

                viewModel.dialogJob = CoroutineLauncher.launch(viewModel.scope, null, 0,
                        new LauncherSuspendTask(viewModel, WelcomeFlowAction.CHANGE_DEFAULT_LAUNCHER_DIALOG, downloadTasks, null, 2), 3);
                break;
            default:
                HelpScreen itemData = (HelpScreen) target;
                IconLoader section = itemData.parent;
                ((ScreenTracker) section.host).dispatch(new HelpAction(section, 3));
                break;
        }
        return false;
    }

    /**
     * Scales about a pivot by moving the origin to it, scaling, then moving back. For example,
     * with pivot (10, 20) and scale 2, the point (10, 20) stays fixed and (15, 20) moves to (20,
     * 20).
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((DrawTransformScope) target).getCanvas();
        // The pivot holds x in the high 32 bits and y in the low 32 bits
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        // The mask keeps only the low 32 bits, which hold y.
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        canvas.translate(pivotX, pivotY);
        canvas.scaleBy(scaleX, scaleY);
        canvas.translate(-pivotX, -pivotY);
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // The released flag is ignored; the source handles the canceled load from the load and its
        // timing alone.
        ParsingLoad load = (ParsingLoad) loadable;
        ((DashSource) target).onManifestLoadCanceled(load, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Target must be a parameterized type such as EnumSet<E> whose first type argument is a Class.
     * A raw type, a wildcard or a type variable throws JsonIOException. The result is a new empty
     * EnumSet.
     */
    @Override
    public Object createEnumSet() {
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
    }

    @Override
    public Object get() {
        // Builds a new object on every call. Kind 11 builds an EventContextFactory from the
        // wrapper's info, used as a Context. Every other kind wraps the result of another
        // provider's get() in a FeatureRepository.
        switch (kind) {
            case 11:
                Context context = (Context) ((CollectionItemInfoWrapper) target).info;
                ConfigOption option = new ConfigOption(21);
                ResponseHelper helper = new ResponseHelper(20);
                return new EventContextFactory(context, option, helper);
            default:
                FeatureSet features = (FeatureSet) ((DependencyProvider) target).get();
                return new FeatureRepository(features);
        }
    }

    /**
     * The compact flag is ignored; only the menu is passed on.
     */
    @Override
    public void onCloseMenu(MenuModel menuBuilder, boolean compact) {
        ((MenuWindowDelegate) target).checkCloseActionMenu(menuBuilder);
    }

    @Override
    public Object parseResponse(HttpBody body, StringDecoder format) throws ParseServerResponseException {
        // Reads the whole body into a string first, so decoding works on complete text.
        String text = ResponseHelper.readBody(body);

        try {
            return format.decode(text, (KSerializer) target);
        } catch (SerializationException e) {
            // Only SerializationException is wrapped; any other exception from decode reaches the
            // caller unchanged.
            throw new ParseServerResponseException(null, e);
        }
    }

    /**
     * Returns the first value that is not 16, checking in order: the style's solid color, then the
     * TextColorLocal value. If both fail, it returns the ContentColorLocal value whatever it is.
     * For example, a style value of 16 with no text color gives the content color.
     */
    public long getTimeoutValue() {
        StyledNode holder = (StyledNode) target;

        // A value of 16 falls through to the looked-up values
        long color = ((SolidColorSource) holder.style.colorSource).colorValue;
        if (color != 16L) {
            return color;
        }

        ColorHolder contract = (ColorHolder) PreferenceFactory.currentValueOf(holder, TextColorLocal.KEY);
        if (contract != null) {
            long textColor = contract.color;
            if (textColor != 16L) {
                return textColor;
            }
        }

        PreviewStateCallbacks previewData = (PreviewStateCallbacks) PreferenceFactory.currentValueOf(holder, ContentColorLocal.KEY);
        return previewData.contentColor;
    }

    /**
     * Shrinks the drawing size by the insets, then moves the origin to the top-left inset. For
     * example, a 100 by 50 size with left 10, right 5, top 4 and bottom 6 becomes 85 by 40, and
     * the canvas is translated by (10, 4).
     */
    public void setBounds(float left, float top, float right, float bottom) {
        DrawTransformScope scope = (DrawTransformScope) target;
        DrawCanvas matrix = scope.getCanvas();
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - (bottom + top);
        // Width goes in the high 32 bits, height in the low 32 bits
        long widthBits = Float.floatToRawIntBits(width);
        long packedSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // Written as not-greater-or-equal so a NaN width or height is also passed to
        // Checks.illegalArgument, along with negative ones.
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            Checks.illegalArgument("Width and height must be greater than or equal to zero");
        }
        // The new size is set before the translate, so drawing that follows sees both the reduced
        // size and the shifted origin.
        scope.setSize(packedSize);
        matrix.translate(left, top);
    }
}
