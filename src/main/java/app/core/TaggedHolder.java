/*
 * Packs many unrelated roles into one class. The final kind field records which constructor built
 * the instance, and the two untyped slots, primary and secondary, hold that role's objects. Each
 * method casts the slots back to the types its role expects, so it belongs with the matching
 * constructor; on an instance built any other way a cast can fail. Roles here include a
 * backup-file writer, a stream program-table reader, publish-once caches, an int position map with
 * span markers, a wake-lock switch, a canvas renderer, a weight map and a reflective extractor
 * factory. toString is the only method that branches on kind.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TaggedHolder implements SectionPayloadSink, InstantParseResult, ReadableSource {

    public static volatile TaggedHolder sharedInstance;
    public static final Object sharedLock = new Object();

    /**
     * Role tag, set once by a constructor. toString reads 7 and 10, and the Context constructor
     * treats 15 apart from other values.
     */
    public final int kind;
    /**
     * Holds a role's objects; their types depend on kind. ensureCapacity, clearAll, insertGap and
     * updateWakeLock replace slots after construction.
     */
    public Object primary;
    public Object secondary;

    /**
     * Leaves both slots null. The int-array methods handle that state: insertGap and removeRange
     * return early, and ensureCapacity allocates on first use.
     */
    public TaggedHolder(int dimension) {
        this.kind = dimension;
    }

    public TaggedHolder(int kindIn, Object a, Object b) {
        this.kind = kindIn;
        this.primary = a;
        this.secondary = b;
    }

    // Same as the three-argument form, with the two values stored the other way round.
    public TaggedHolder(int kindIn, Object a, Object b, boolean swapped) {
        this.kind = kindIn;
        this.primary = b;
        this.secondary = a;
    }

    /**
     * Flag 15 keeps only the context, which is what updateWakeLock reads from primary. Any other
     * flag builds a service client in primary and puts a counter starting at -1 in secondary.
     */
    public TaggedHolder(Context context, int flags) {
        this.kind = flags;
        switch (flags) {
            case 15:
                this.primary = context;
                return;
            default:
                this.secondary = new AtomicLong(-1L);
                ModuleOptions options = new ModuleOptions("module:cronet_dynamite");
                this.primary = new ServiceClient(context, null, ServiceClient.API, options, ClientSettings.DEFAULT);
                return;
        }
    }

    /**
     * Routes an event bundle to one of two receivers. Params whose _o entry is clx go to primary
     * and all others go to secondary. A bundle without a name is ignored, missing params become an
     * empty bundle, and a null receiver drops the event.
     */
    public void forwardEvent(Bundle bundle) {
        Locale locale = Locale.US;
        Objects.toString(bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsReceiver logger;
            if ("clx".equals(params.getString("_o"))) {
                logger = (PurchaseScope) this.primary;
            } else {
                logger = (TaggedDelegate) this.secondary;
            }
            if (logger != null) {
                logger.logEvent(params, name);
            }
        }
    }

    /**
     * Kind 14. Primary is a 4-byte scratch buffer that is read bit by bit and reused for every
     * entry. Secondary is the owning extractor, whose reader map handleFrames updates.
     */
    public TaggedHolder(StreamExtractor owner) {
        this.kind = 14;
        this.secondary = owner;
        this.primary = new BitReader(4, new byte[4]);
    }

    public TaggedHolder(ConstructorProvider provider) {
        this.kind = 6;
        this.primary = provider;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Reads one table section. It returns unless the first byte is 0 and the second byte has its
     * top bit set.
     */
    @Override
    public void handleFrames(DialogContent frame) {
        BitReader scratch = (BitReader) this.primary;
        StreamExtractor owner = (StreamExtractor) this.secondary;
        SparseArray<SectionReader> consumers = owner.payloadReaders;

        if (frame.readUnsignedByte() != 0) return;
        if ((frame.readUnsignedByte() & 0x80) == 0) return;

        // Skips the rest of the header so that the remaining bytes form 4-byte entries.
        frame.skipBytes(6);

        // Only whole entries are read. For example, 13 bytes left gives 3 entries, and the last
        // byte is not read.
        int entries = frame.bytesLeft() / 4;
        for (int i = 0; i < entries; i++) {
            frame.readBytes(scratch.data, 0, 4);
            scratch.setPosition(0);

            // The first 16 bits of an entry hold a value; 0 marks an entry whose 13-bit field is
            // consumed and not registered. Either way, all 32 bits are used, so the buffer is
            // fully read before the next entry is loaded.
            int pid = scratch.readBits(16);
            scratch.skipBits(3);
            if (pid == 0) {
                scratch.skipBits(13);
                continue;
            }

            // Registers a reader only for a 13-bit pid that has no reader yet, and counts it as
            // pending in the owner. When a section repeats, existing pids are left alone, so the
            // count is not raised twice.
            int bridgePid = scratch.readBits(13);
            if (consumers.get(bridgePid) == null) {
                consumers.put(bridgePid, new SectionReader(new ExtractionResult(owner, bridgePid)));
                owner.pendingTableCount++;
            }
        }
        // After processing, removes any reader at pid 0, so later input on pid 0 finds no reader
        // in this map.
        consumers.remove(0);
    }

    @Override
    public void onDataReceived(TimeOffsetAdjuster position, TrackOutputSink encoding, TrackIdSource context) {
    }

    /**
     * Prepares a write that keeps a fallback copy. If the target exists and no backup does, the
     * target is renamed to the backup, and a failed rename only warns. If a backup already exists,
     * it is kept and the target is deleted.
     */
    public SyncFileOutputStream openOutputFile() throws IOException {
        File original = (File) this.primary;
        File backup = (File) this.secondary;
        if (original.exists()) {
            if (!backup.exists()) {
                // Rename original to backup.
                if (!original.renameTo(backup)) {
                    ListUtil.warn(
                            "Couldn't rename file " + original + " to backup file " + backup
                    );
                }
            } else {
                // Backup already exists. Delete the original.
                original.delete();
            }
        }
        // If opening fails, this creates the parent directories once and tries again. A null
        // parent, a false result from mkdirs or a second failure is wrapped in an IOException that
        // carries the cause.
        try {
            return new SyncFileOutputStream(original);
        } catch (FileNotFoundException e) {
            // Try creating the directory, if it doesn't exist.
            File parent = original.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + original, e);
            }
            // Try again.
            try {
                return new SyncFileOutputStream(original);
            } catch (FileNotFoundException e2) {
                throw new IOException("Couldn't create " + original, e2);
            }
        }
    }

    /**
     * Kind 3. The backup path is the target path plus .bak, so data.xml pairs with data.xml.bak.
     */
    public TaggedHolder(File target) {
        this.kind = 3;
        this.primary = target;
        this.secondary = new File(target.getPath() + ".bak");
    }

    /**
     * Kind 7. Keeps only positive weights, caps each at 1 and stores them in primary. Secondary
     * gets the surviving keys, sorted by an EntryComparator bound to this holder. For example,
     * {a:2.0, b:0.5, c:0} stores a=1.0 and b=0.5 and drops c.
     */
    public TaggedHolder(Map params) {
        this.kind = 7;
        SimpleArrayMap weights = new ArrayMap(0);
        this.primary = weights;
        this.secondary = new ArrayList();
        // Fails fast with a NullPointerException when the map is null, before any state is filled.
        params.getClass();
        weights.ensureCapacity(params.size());
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            Float weight = (Float) entry.getValue();
            if (weight <= 0f) continue;
            ((ArrayMap) this.primary).put((String) entry.getKey(), Math.min(1f, weight));
        }
        ArrayList list = (ArrayList) this.secondary;
        list.clear();
        ArrayMap map = (ArrayMap) this.primary;
        list.ensureCapacity(map.size());
        list.addAll(map.keySet());
        Collections.sort(list, new EntryComparator(1, this));
    }

    public TaggedHolder(LauncherContext appContext, ColorChangeListener accessibilityListener, CoroutineScope3 scope, SharedPreferences prefs) {
        this.kind = 0;
        this.primary = appContext;
        this.secondary = accessibilityListener;
        // Adds a coroutine name to the given scope so that work started in it is labelled.
        CoroutineScope sc = CoroutineScopeKt.plus(scope, new CoroutineName("ExternalThemeColorChangeObserver"));
        // Observes one preference key, transforms the values, maps them through this holder and
        // adds a final stage that also receives this holder before launching in the named scope.
        PreferenceFlow asFlow = PreferenceFlags.observe(prefs, "dralalio.launcher.key.THEME_COLOR_OVERRIDE");
        FlowOperator mapOp = new FlowOperator(asFlow,
                new FlowTransform(2, 2, null));
        MappedFlow map = new MappedFlow(2, mapOp, this);
        BitmapCompressBlock launch = new BitmapCompressBlock(this, null, 27);
        FlowOperator finalFlow = new FlowOperator(map, launch, 2);
        ListUtil.launchIn(finalFlow, sc);
    }

    /**
     * Kind 19. Holds a fixed-size array of entries created on demand. An index at or above
     * initialCapacity makes the array accessors throw IndexOutOfBoundsException.
     */
    public TaggedHolder(ParcelStreamWrapper initializers, int initialCapacity) {
        this.kind = 19;
        this.secondary = initializers;
        this.primary = new AtomicReferenceArray(initialCapacity);
    }

    /**
     * Returns the entry at cacheIdx and builds it from name and sampled on first use. If two
     * threads race, both may build a candidate, but compareAndSet installs only one. The losing
     * thread returns the installed entry, so all callers share one object per index.
     */
    public CachedEntry acquireCachedLogger(String name, boolean sampled, int cacheIdx) {
        AtomicReferenceArray cache = (AtomicReferenceArray) this.primary;
        CachedEntry candidate = (CachedEntry) cache.get(cacheIdx);
        if (candidate == null) {
            DataItem created = ((ParcelStreamWrapper) this.secondary).createDataItem(name, sampled);
            while (true) {
                if (cache.compareAndSet(cacheIdx, null, created)) {
                    return created;
                }
                // After a failed compareAndSet the slot is non-null, because no shown code writes
                // null back, so the loop ends on this branch.
                if (cache.get(cacheIdx) != null) {
                    CachedEntry existing = (CachedEntry) cache.get(cacheIdx);
                    existing.getClass();
                    return existing;
                }
            }
        }
        return candidate;
    }

    /**
     * Uses the same publish-once pattern keyed by mode. It builds a string entry whose scope is
     * the secondary wrapper's delegate.
     */
    public CachedEntry acquireCachedItem(String language, int mode, String productId) {
        AtomicReferenceArray cache = (AtomicReferenceArray) this.primary;
        CachedEntry candidate = (CachedEntry) cache.get(mode);
        if (candidate == null) {
            StringEntry created = new StringEntry(language, (DataScope) ((ParcelStreamWrapper) this.secondary).delegate, productId);
            while (true) {
                if (cache.compareAndSet(mode, null, created)) {
                    return created;
                }
                if (cache.get(mode) != null) {
                    CachedEntry existing = (CachedEntry) cache.get(mode);
                    existing.getClass();
                    return existing;
                }
            }
        }
        return candidate;
    }

    /**
     * Uses the same publish-once pattern and builds a long entry that falls back to defaultValue.
     */
    public CachedEntry acquireCachedNumber(long defaultValue, String name, int cacheIdx) {
        AtomicReferenceArray cache = (AtomicReferenceArray) this.primary;
        CachedEntry candidate = (CachedEntry) cache.get(cacheIdx);
        if (candidate == null) {
            LongEntry created = new LongEntry(name, (DataScope) ((ParcelStreamWrapper) this.secondary).delegate, defaultValue);
            while (true) {
                if (cache.compareAndSet(cacheIdx, null, created)) {
                    return created;
                }
                if (cache.get(cacheIdx) != null) {
                    CachedEntry existing = (CachedEntry) cache.get(cacheIdx);
                    existing.getClass();
                    return existing;
                }
            }
        }
        return candidate;
    }

    /**
     * Kind 10. Collects key=value strings from appendParam in primary. toString prefixes them with
     * the simple class name of registry.
     */
    public TaggedHolder(Object registry) {
        this.kind = 10;
        this.secondary = registry;
        this.primary = new ArrayList();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return ((ArrayMap) this.primary).toString();
            case 10:
                // For example, a registry of class Foo with params a=1 and b=x prints Foo{a=1,
                // b=x}.
                java.lang.StringBuilder sb = new java.lang.StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList names = (ArrayList) this.primary;
                int count = names.size();
                for (int i = 0; i < count; i++) {
                    sb.append((String) names.get(i));
                    if (i < count - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Delivers a typeface lookup to the callback through the secondary executor. A result code of
     * 0 posts the typeface, and any other code posts a failure task that carries that code.
     */
    public void postTypefaceResult(TypefaceResult result) {
        FontsContractCompat.FontRequestCallback cb = (FontsContractCompat.FontRequestCallback) this.primary;
        CallbackExecutor exec = (CallbackExecutor) this.secondary;
        int error = result.resultCode;
        if (error == 0) {
            Typeface face = result.typeface;
            exec.execute(new CallbackTask(3, cb, face));
        } else {
            exec.execute(new FailureTask(cb, error, 1));
        }
    }

    /**
     * Resets every position to -1, the unset marker the array methods use, and drops the span
     * list.
     */
    public void clearAll() {
        int[] slots = (int[]) this.primary;
        if (slots != null) {
            Arrays.fill(slots, -1);
        }
        this.secondary = null;
    }

    /**
     * Shifts the entries from startPosition right by itemCount and marks the gap -1. Entries
     * pushed past the array's end are lost. Span markers at or after startPosition move up by
     * itemCount.
     */
    public void insertGap(int startPosition, int itemCount) {
        int[] slots = (int[]) this.primary;
        if (slots == null || startPosition >= slots.length) {
            return;
        }
        int newEnd = startPosition + itemCount;
        // Makes newEnd a valid index, then reads primary again, because growing replaces the
        // array.
        ensureCapacity(newEnd);
        slots = (int[]) this.primary;
        // For example, with length 11 and 2 inserted at 3, entries 3..8 move to 5..10, and 3..4
        // become -1.
        System.arraycopy(slots, startPosition, slots, newEnd, slots.length - startPosition - itemCount);
        Arrays.fill((int[]) this.primary, startPosition, newEnd, -1);

        List list = (ArrayList) this.secondary;
        if (list != null) {
            for (int j = list.size() - 1; j >= 0; j--) {
                SpanEntry placeholder = (SpanEntry) ((ArrayList) this.secondary).get(j);
                int marker = placeholder.kind;
                if (marker >= startPosition) {
                    placeholder.kind = marker + itemCount;
                }
            }
        }
    }

    /**
     * Pulls the entries after the range left by itemCount and fills the freed tail with -1. Span
     * markers inside the range are deleted, and markers after it shift down.
     */
    public void removeRange(int startPosition, int itemCount) {
        int[] slots = (int[]) this.primary;
        if (slots == null || startPosition >= slots.length) {
            return;
        }
        int end = startPosition + itemCount;
        // Growing first keeps end and the copy length within bounds when the range runs past the
        // current array.
        ensureCapacity(end);
        slots = (int[]) this.primary;
        // For example, with length 11 and 2 removed at 3, entries 5..10 move to 3..8, and 9..10
        // become -1.
        System.arraycopy(slots, end, slots, startPosition, slots.length - startPosition - itemCount);
        int[] arr = (int[]) this.primary;
        Arrays.fill(arr, arr.length - itemCount, arr.length, -1);

        List list = (ArrayList) this.secondary;
        if (list != null) {
            // Walks from the back so that removing index j does not shift entries not yet visited.
            for (int j = list.size() - 1; j >= 0; j--) {
                SpanEntry node = (SpanEntry) ((ArrayList) this.secondary).get(j);
                int marker = node.kind;
                if (marker >= startPosition) {
                    if (marker < end) {
                        ((ArrayList) this.secondary).remove(j);
                    } else {
                        node.kind = marker - itemCount;
                    }
                }
            }
        }
    }

    /**
     * Makes minCapacity a valid index. The first allocation is max(minCapacity, 10)+1, so 11 for
     * minCapacity 4. Later growth doubles the length, so length 11 with minCapacity 30 goes to 22
     * and then 44.
     */
    public void ensureCapacity(int minCapacity) {
        int[] slots = (int[]) this.primary;
        if (slots == null) {
            this.primary = new int[Math.max(minCapacity, 10) + 1];
            Arrays.fill((int[]) this.primary, -1);
        } else if (minCapacity >= slots.length) {
            // Double the length until it exceeds the requested index.
            int newLength = slots.length;
            while (newLength <= minCapacity) {
                newLength *= 2;
            }
            int[] grown = new int[newLength];
            System.arraycopy(slots, 0, grown, 0, slots.length);
            this.primary = grown;
            // Only the added tail needs -1, because the copied entries keep their values.
            Arrays.fill((int[]) this.primary, slots.length, ((int[]) this.primary).length, -1);
        }
    }

    /**
     * Creates a partial wake lock the first time defer is true, then holds it only while both
     * flags are true and releases it otherwise. A missing permission or a missing power service
     * skips creation with a warning, so a later call with defer true tries again.
     */
    public synchronized void updateWakeLock(boolean defer, boolean available) {
        if (defer && this.secondary == null) {
            if (((Context) this.primary).checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
                ListUtil.warn(
                        "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                );
                return;
            }
            PowerManager pm = (PowerManager) ((Context) this.primary).getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                ListUtil.warn("PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Without reference counting, one release undoes any number of acquires, so repeated
            // calls with true do not pile up.
            this.secondary = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            ((PowerManager.WakeLock) this.secondary).setReferenceCounted(false);
        }
        PowerManager.WakeLock wl = (PowerManager.WakeLock) this.secondary;
        // Also reached when defer is false and no lock has been created yet; there is nothing to
        // release then.
        if (wl == null) {
            return;
        }
        boolean enable = defer && available;
        if (enable) {
            wl.acquire();
        } else {
            wl.release();
        }
    }

    /**
     * Kind 2. Holds one reusable canvas whose draw filter clears dithering and turns on bitmap
     * filtering, plus a paint kept alongside it.
     */
    public TaggedHolder() {
        this.kind = 2;
        Canvas c = new Canvas();
        c.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
        this.primary = c;
        this.secondary = new Paint();
    }

    /**
     * Adds one token for the kind 10 toString. A null value prints as null.
     */
    public void appendParam(String key, Object value) {
        String token = key + "=" + value;
        ((ArrayList) this.primary).add(token);
    }

    /** Kind 12: the diff of the old rows (primary) against the new rows (secondary). */
    @Override
    public Object read() {
        return DiffUtils.calculate(this);
    }

    public boolean isSameItem(int oldItemPosition, int newItemPosition) {
        LaunchArgs a = (LaunchArgs) ((List) this.primary).get(oldItemPosition);
        LaunchArgs b = (LaunchArgs) ((List) this.secondary).get(newItemPosition);
        return a.primary == b.primary;
    }

    /**
     * Kind 9. Primary is an animatable value that starts at 1 when ready and at 0 otherwise.
     * Secondary is a value derived through a runner bound to this holder.
     */
    public TaggedHolder(boolean ready) {
        this.kind = 9;
        this.primary = ExecutorHolder.create(ready ? 1.0f : 0.0f);
        TaskRunner bridge = new TaskRunner(1, this);
        StylePresenter currentFn = PresenterDefaults.current;
        this.secondary = new DerivedValue(bridge);
    }

    /**
     * Moves the value to 1 without animating. If the snap suspends, the marker is passed up so the
     * caller suspends too; otherwise the unit marker is returned.
     */
    public Object awaitOne(SuspendCallback cont) {
        Object result = ((FloatProvider) this.primary).snapTo(new Float(1.0f), cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitMarker.INSTANCE;
    }

    // Moves the value to 1, instantly when animations are disabled, otherwise over 1250 or 1000 ms.
    public Object animateFull(boolean slow, CallbackFrame frame) {
        float scale = AnimationSettings.durationScale;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A duration scale of 0 means animations are off, so the value snaps instead of tweening.
        if (scale == 0.0f) {
            Object result = awaitOne(frame);
            if (result == suspended) {
                return result;
            }
        } else {
            TimeScale unit = TimeScale.MILLISECONDS;
            MotionSpec spec;
            if (slow) {
                int init = DurationInit.VALUE;
                spec = MotionSpecs.tween(Durations.of(1250L, unit), 0L,
                        Easings.LONG_CURVE, 2);
            } else {
                int init = DurationInit.VALUE;
                spec = MotionSpecs.tween(Durations.of(1000L, unit), 0L,
                        Easings.SHORT_CURVE, 2);
            }
            Object result = FloatProvider.animateTo((FloatProvider) this.primary,
                    new Float(1.0f), spec, frame);
            // Returning the marker unchanged lets the coroutine machinery resume this call once
            // the animation ends.
            if (result == suspended) {
                return result;
            }
        }
        return UnitMarker.INSTANCE;
    }

    /**
     * Draws into a new square ARGB_8888 bitmap through the one shared canvas, then detaches the
     * bitmap from the canvas. Calls must not overlap, because each one rebinds that canvas.
     */
    public AnimationJob renderBitmap(int size, Action drawOperations) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = (Canvas) this.primary;
        canvas.setBitmap(bitmap);

        drawOperations.run(new CanvasDrawer(this, size));

        canvas.setBitmap(null);

        return new AnimationJob(bitmap);
    }

    /**
     * Looks up the extension constructor while holding the flag's lock. A missing class sets the
     * flag, so later calls return null at once without repeating the lookup. Other lookup errors
     * and construction failures become unchecked exceptions.
     */
    public ContainerExtractor newExtractorInstance(Object... args) {
        Constructor constructor;
        // Avoid the expense of an exception below by checking whether reflection has been disabled.
        synchronized (((AtomicBoolean) this.secondary)) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ConstructorProvider) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    // Extension not present (valid behavior).
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Any other exception is unexpected.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // A null constructor means the extension is unavailable, so the caller gets null instead
        // of an error.
        if (constructor == null) {
            return null;
        }
        try {
            return (ContainerExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Never returns a value: always throws. The message starts with primary and then quotes
     * secondary after passing it through TextLimits.truncate with limit 64, so text abc yields:
     * primary, then when parsing an Instant from "abc".
     */
    @Override
    public InstantValue toInstant() {
        throw new InstantParseException(
                new StringBuilder((String) this.primary)
                        .append(" when parsing an Instant from ")
                        .append("\"")
                        .append(TextLimits.truncate(64, (String) this.secondary))
                        .append("\"")
                        .toString());
    }
}
