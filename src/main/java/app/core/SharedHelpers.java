/*
 * Static helpers for index checks, audio frame sizes, coroutine channels and executors,
 * system-service lookup, display HDR checks, lifecycle timing, image conversion, credential
 * errors, accessibility state text and billing offers, plus an abstract base whose subclasses
 * supply value() and onInvalidate(). The accessibility group works as one unit: shouldShowSubtitle
 * combines getStateDescription, getFirstError and hasCheckedState, and all of them read the same
 * state bundle. The billing group builds on parsePeriodDays and matchesRestrictions, which
 * getPriceAmount, filterSubscriptions and selectCheapestOffer reuse. Shared mutable state is
 * limited to cachedAudioManager, guarded by the class lock, and the per-view insets cache, guarded
 * by its own lock.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialCustomException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException;
import androidx.credentials.internal.FrameworkClassParsingException;
import androidx.lifecycle.Lifecycle;

import dralalio.launcher.R;
import dralalio.launcher.util.PeriodParser;

import coil3.BitmapImage;
import coil3.DrawableImage;
import coil3.Image;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SharedHelpers {

    /**
     * Variant code fixed at construction; toString is the only member shown that branches on it.
     */
    public final int kind;

    /**
     * Shared across threads and written only while the class lock is held in getAudioManager, or
     * by the background lookup that method starts and then waits on.
     */
    public static AudioManager cachedAudioManager;

    /**
     * The start index is validated first, so its message wins when both are bad: (2, 1, 5) reports
     * "end index (1) must not be less than start index (2)", (-1, 3, 5) reports the negative
     * start, and (2, 7, 5) reports the end index passing size.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size
                    ? badIndexMessage(start, "start index", size)
                    : end < 0 || end > size
                    ? badIndexMessage(end, "end index", size)
                    : Support.format("end index (%s) must not be less than start index (%s)", end, start));
        }
    }

    /**
     * Valid positions run from 0 to size - 1, so index == size fails here, unlike checkIndex; a
     * negative size with a non-negative index is reported as a bad size instead of a bad index.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ArgumentChecks.fail(HashUtils.createWithName(size, "negative size: "));
                return;
            }
            message = Support.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Support.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkIndex(int index, int size) {
        // Unlike checkPositionIndex, index == size is accepted, giving the inclusive range
        // 0..size.
        if (index >= 0 && index <= size) return;
        ArgumentUtil.failWith(badIndexMessage(index, "index", size));
    }

    /**
     * Meant for an index already known to be out of range: a negative index is reported first,
     * otherwise the index is described as larger than size, and a negative size is reported as its
     * own failure.
     */
    public static String badIndexMessage(int index, String name, int size) {
        if (index < 0) {
            return Support.format("%s (%s) must not be negative", name, index);
        }
        if (size >= 0) {
            return Support.format("%s (%s) must not be greater than size (%s)", name, index, size);
        } else {
            ArgumentChecks.fail(HashUtils.createWithName(size, "negative size: "));
            return null;
        }
    }

    public static final EmptyHandler noOpHolder = new EmptyHandler();

    public SharedHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Supplies the text toString returns when kind is 11; other kinds fall back to Object's
     * default.
     */
    public abstract Object value();

    public abstract void onInvalidate();

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                return value().toString();
            default:
                return super.toString();
        }
    }

    public static final int[] layerChannelCounts = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Indexed by the sample-rate code in getSyncFrameSize; the rate it finds picks which of the
     * two tables below gives the size.
     */
    public static final int[] sampleRatesMpeg1 = new int[]{48000, 44100, 32000};
    public static final int[] sampleRatesMpeg2 = new int[]{24000, 22050, 16000};
    public static final int[] allowedLayers = new int[]{1, 2, 3, 6};
    /**
     * Indexed by frameSizeCode / 2; read only when the sample rate is not 44100.
     */
    public static final int[] bitrateTableKbps = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Also indexed by frameSizeCode / 2; read only for the 44100 rate, where the low bit of the
     * code adds one more word.
     */
    public static final int[] frameSizeTable = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /** Returns the frame size in bytes for the given sample rate and frame size codes, or -1 if they are out of range. */
    public static int getSyncFrameSize(int sampleRateCode, int frameSizeCode) {
        // Each pair of frame-size codes shares one table row, so the valid codes run from 0 to 37
        // for the 19 rows.
        int halfCode = frameSizeCode / 2;
        if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
            int sampleRate = sampleRatesMpeg1[sampleRateCode];
            if (sampleRate == 44100) {
                int words = frameSizeTable[halfCode];
                // Example: rate code 1 gives 44100, and frameSizeCode 5 gives row 2, so the result
                // is (1 + 104) * 2 = 210.
                return (frameSizeCode % 2 + words) * 2;
            }
            int bitrate = bitrateTableKbps[halfCode];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            // Example: rate code 0 gives 48000, and frameSizeCode 4 gives row 2 with bitrate 48,
            // so the result is 48 * 4 = 192.
            return bitrate * 4;
        }
        return -1;
    }

    public static final LevelHolder defaultLevel = new LevelHolder(3);
    public static int defaultFlags = 1;
    public static int defaultRetryCount = 3;

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Example: 100 becomes 100 * 1.8 + 32 = 212.
     */
    public static final float celsiusToFahrenheit(float c) {
        return c * 1.8F + 32.0F;
    }

    public static final Object runBlockingSuspend(SuspendBlock block) {
        // Clears the current thread's interrupt flag, so a pending interrupt does not reach the
        // blocking run that follows.
        Thread.interrupted();
        SuspendTask eventloop = new SuspendTask(block, null, 5);
        return CoroutineRunner.runBlocking(Dispatchers3.defaultDispatcher, eventloop);
    }

    /**
     * The capacity values with special handling are -2, which takes
     * ChannelSettings.defaultCapacity, -1, which the error below calls conflated, 0, and
     * Integer.MAX_VALUE. Any other value is used as given. Overflow mode 1 always gives a
     * QueueChannel, and any other mode gives a DroppingChannel. Example: capacity 0 with overflow
     * 2 gives DroppingChannel(1, 2).
     */
    public static QueueChannel createChannel(int capacity, int overflow, int defaultsMask) {
        // bit 2 of the mask means the caller left the overflow mode at its default
        if ((defaultsMask & 2) != 0) {
            overflow = 1;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (overflow == 1) {
                            return new QueueChannel(capacity);
                        }
                        return new DroppingChannel(capacity, overflow);
                    }
                    return new QueueChannel(Integer.MAX_VALUE);
                }
                if (overflow == 1) {
                    return new QueueChannel(0);
                }
                return new DroppingChannel(1, overflow);
            }
            // With the default overflow mode, the -1 capacity becomes a one-slot DroppingChannel
            // using mode 2; any other mode is rejected.
            if (overflow == 1) {
                return new DroppingChannel(1, 2);
            }
            ArgumentChecks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (overflow == 1) {
            return new QueueChannel(ChannelSettings.defaultCapacity);
        }
        return new DroppingChannel(1, overflow);
    }

    /**
     * Wires the task, its lock and its completer together before submitting, so the returned
     * handle can observe the outcome. The marker holds CommonUtils.class while execute runs and
     * changes to the unit marker only if execute returns normally.
     */
    public static final CallbackHandle executeWithCallback(TaskOwner owner, String key, Executor executor, TaskBlock block) {
        UnitMarker init = UnitMarker.INSTANCE;
        ResultSlot dressed = new ResultSlot(CallbackHandle.empty);
        TaskRef task = new TaskRef();
        TaskLock lockObj = new TaskLock();
        task.lock = (lockObj);
        TaskCompleter completer = new TaskCompleter(task);
        task.completer = (completer);
        task.marker = (CommonUtils.class);
        try {
            executor.execute(new TaskRunnable(owner, key, block, dressed, task));
            task.marker = (init);
        } catch (Exception e) {
            // If the executor refuses or throws, the failure goes to the completer, and the caller
            // still gets a handle whose completer carries the error.
            completer.errorHandler.fail(e);
        }

        return new CallbackHandle(completer);
    }

    /**
     * Synchronized on the class, so only one thread at a time resolves or replaces the cached
     * manager.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context context2 = context.getApplicationContext();
        if (context2 != null) {
            cachedAudioManager = null;
        }
        AudioManager temp = cachedAudioManager;
        if (temp != null) {
            return temp;
        }
        // A thread with no Looper, or the main thread, fetches the service directly and stores it
        // in the cache.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null || myLooper == Looper.getMainLooper()) {
            temp = (AudioManager) context2.getSystemService(Context.AUDIO_SERVICE);
            cachedAudioManager = temp;
            return temp;
        } else {
            // Off the main thread the lookup runs on a background executor and this thread waits for it
            BlockingResult latch = new BlockingResult(0);
            Support.backgroundExecutor().execute(new AudioLookupTask(3, context2, latch));
            // After the wait, the result is read back from cachedAudioManager, so the background
            // task must have stored it there before releasing the latch.
            latch.await();
            temp = cachedAudioManager;
            return temp;
        }
    }

    public static boolean supportsDolbyVision(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            // 0 is Display.DEFAULT_DISPLAY, so only the default display is checked.
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        // A display that does not report HDR is never scanned for HDR types.
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities capabilities = display.getHdrCapabilities();
            if (capabilities == null) {
                return false;
            }
            int[] supportedTypes = capabilities.getSupportedHdrTypes();
            for (int type : supportedTypes) {
                // 1 is Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isNotSupported(StateInput state) {
        StateStore store = state.getStore();
        StateKey2 key = StateKeys.supportKey;
        // True when the bundle lacks the support key.
        return !store.bundle.containsKey(key);
    }

    /**
     * Only the first pricing phase is checked. If it is free (amount 0), its period length in
     * days, truncated to an int, is returned in a PriceAmount. A paid or missing first phase
     * yields NoPrice.
     */
    public static final PriceResult getPriceAmount(OfferGroup offer) {
        PeriodEntry price = (PeriodEntry) AppSummaries.firstElement((ArrayList) offer.pricing.phases);
        if (price != null && price.amount == 0L) {
            int days = (int) parsePeriodDays(price);

            return new PriceAmount(days);
        }

        return NoPrice.INSTANCE;
    }

    /**
     * Splits the text into an optional sign and year, month, week and day groups, applies the sign
     * to each group, and converts the result to days. Example: 0 years, 1 month, 2 weeks and 0
     * days gives 30.4167 + 14 = 44.4167.
     */
    public static final double parsePeriodDays(PeriodEntry p) {
        String text = p.text;
        Matcher m = PeriodPattern.pattern.matcher(text);
        if (m.matches()) {
            int signStart = m.start(1);
            int signEnd = m.end(1);
            int sign = 1;
            // The sign counts only when group 1 matched exactly one character; a '-' there negates
            // every part.
            if (signStart >= 0 && signEnd == signStart + 1) {
                char current = text.charAt(signStart);
                sign = current == '-' ? -1 : 1;
            }

            int yearsStart = m.start(2);
            int yearsEnd = m.end(2);
            int monthsStart = m.start(3);
            int monthsEnd = m.end(3);
            int weeksStart = m.start(4);
            int weeksEnd = m.end(4);
            int daysStart = m.start(5);
            int daysEnd = m.end(5);
            // At least one of the four unit groups must be present, or the text is rejected below.
            if (yearsStart >= 0 || monthsStart >= 0 || weeksStart >= 0 || daysStart >= 0) {
                try {
                    int years = PeriodPattern.parseGroup(yearsStart, yearsEnd, sign, text);
                    int months = PeriodPattern.parseGroup(monthsStart, monthsEnd, sign, text);
                    int weeks = PeriodPattern.parseGroup(weeksStart, weeksEnd, sign, text);
                    int days = PeriodPattern.parseGroup(daysStart, daysEnd, sign, text);
                    // Years use 365.25 days and months use 30.4167. Weeks and days are combined in
                    // exact int arithmetic, so an overflow throws ArithmeticException, which is
                    // not converted into a parsing exception.
                    return years * 365.2500 + months * 30.4167 + Math.addExact(days, Math.multiplyExact(weeks, 7));
                } catch (NumberFormatException e) {
                    throw new PeriodParser.PeriodParsingException(text, e);
                }
            }
        }

        throw new PeriodParser.PeriodParsingException(text, null);
    }

    /**
     * Runs the action at once when the lifecycle is INITIALIZED or at least STARTED. In any other
     * state, such as CREATED, it adds a StartedRunnable observer to the host instead.
     */
    public static void runWhenStarted(StartAction block, Lifecycle host) {
        Lifecycle.State state = host.getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            host.addObserver(new StartedRunnable(1, host, block));
            return;
        }
        block.perform();
    }

    public static final long scaleDown(long value, float factor) {
        // A NaN factor, or one of 1 or more, returns the value unchanged; only a factor below 1
        // caps the value at its magnitude times that factor.
        return !Float.isNaN(factor) && !(factor >= 1.0F) ? Constants.coerceAtMost(value, Constants.magnitude(value) * factor) : value;
    }

    public static final Drawable toDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).getDrawable();
        } else if (image instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) image).getBitmap();
            // The bitmap is wrapped with the given resources, so the drawable is tied to those
            // resources.
            return new BitmapDrawable(resources, bitmap);
        } else {
            // Image types that are neither drawable nor bitmap based are wrapped in a
            // PlaceholderPainter.
            return new PlaceholderPainter(1, image);
        }
    }

    public static final Image toImageSource(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new BitmapImage(bitmap, true);
        }
        return new DrawableImage(drawable, false);
    }

    /**
     * When the dispatcher already wraps an executor, that executor is returned instead of a new
     * wrapper, so converting back and forth does not build nested adapters.
     */
    public static final Executor asExecutor(CoroutineDispatcher dispatcher) {
        DispatcherAdapter base;
        if (dispatcher instanceof DispatcherAdapter) {
            base = (DispatcherAdapter) dispatcher;
        } else {
            base = null;
        }

        if (base != null) {
            Executor executor = base.getExecutor();
            if (executor != null) {
                return executor;
            }
        }
        return new ExecutorDispatcher(dispatcher);
    }

    public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        ExecutorDispatcher base;
        if (executor instanceof ExecutorDispatcher) {
            base = (ExecutorDispatcher) executor;
        } else {
            base = null;
        }
        if (base != null) {
            // An executor made by asExecutor keeps its source dispatcher, so converting it back
            // returns that original dispatcher.
            CoroutineDispatcher dispatcher = base.base;
            if (dispatcher != null) {
                return dispatcher;
            }
        }

        return new ExecutorAdapter(executor);
    }

    /**
     * The fixed framework and library type strings map to their exception classes. Types starting
     * with the public-key DOM prefix are parsed by GetPublicKeyCredentialDomException.createFrom.
     * Every other type becomes a GetCredentialCustomException that keeps the type string.
     */
    public static final GetCredentialException createCredentialException(CharSequence errorMessage, String type) {
        switch (type) {
            case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                return (GetCredentialException) (new GetCredentialInterruptedException(errorMessage));
            case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                return (GetCredentialException) (new GetCredentialCancellationException(errorMessage));
            case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                return (GetCredentialException) (new NoCredentialException(errorMessage));
            case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                return (GetCredentialException) (new GetCredentialUnknownException(errorMessage));
            case "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                return (GetCredentialException) (new GetCredentialUnsupportedException(errorMessage));
            case "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                return (GetCredentialException) (new GetCredentialProviderConfigurationException(errorMessage));
            default:
                if (kotlin.text.StringsKt.startsWith(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                    Object publicKeyMarker = GetPublicKeyCredentialException.Companion;
                    // The message is turned into a String, or stays null when absent, for the DOM
                    // and custom exceptions built below.
                    String errorMsg = null;
                    if (errorMessage != null) {
                        errorMsg = errorMessage.toString();
                    }

                    try {
                        if (kotlin.text.StringsKt.startsWith(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                            Object domMarker = GetPublicKeyCredentialDomException.Companion;
                            return GetPublicKeyCredentialDomException.createFrom(type, errorMsg);
                        }
                        throw new FrameworkClassParsingException();
                    } catch (FrameworkClassParsingException e) {
                        return (GetCredentialException) (new GetCredentialCustomException(type, errorMsg));
                    }
                } else {
                    return (GetCredentialException) (new GetCredentialCustomException(type, errorMessage));
                }
        }
    }

    /**
     * Builds the spoken state text from the state bundle. An explicit value under valueKey is
     * never replaced by the defaults below, and the first default to match is kept. If errorKey is
     * present, the final result is overwritten: it becomes the empty-state string when labels, the
     * error list and the error text are all empty, and null otherwise.
     */
    public static final String getStateDescription(StateInput state, Resources resources) {
        StateStore store = state.store;
        Object description = store.bundle.get(StateKeys.valueKey);
        String emptyText = null;
        StateMap bundle = store.bundle;
        TriState triState = (TriState) bundle.get(StateKeys.triStateKey);
        StateFlag flag = (StateFlag) bundle.get(StateKeys.flagKey);
        if (triState != null) {
            int ordinal = triState.ordinal();
            // Tri-state ordinal 0 with flag code 2 gives "on", ordinal 1 with flag code 2 gives
            // "off", and ordinal 2 gives "indeterminate" whatever the flag is.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.noMatch();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (flag != null && flag.code == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (flag != null && flag.code == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }

        Boolean selected = (Boolean) bundle.get(StateKeys.selectedKey);
        if (selected != null) {
            boolean isSelected = selected;
            // Selection text is skipped when the flag code is 4.
            if ((flag == null || flag.code != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }

        ProgressState progress = (ProgressState) bundle.get(StateKeys.progressKey);
        if (progress != null) {
            if (progress != ProgressState.NONE) {
                if (description == null) {
                    ProgressRange range = progress.range;
                    float max = range.max;
                    float min = range.min;
                    float pct;
                    // A zero-width range is treated as 0% to avoid dividing by zero.
                    if (max - min == 0.0F) {
                        pct = 0.0F;
                    } else {
                        pct = (progress.current - min) / (max - min);
                    }

                    if (pct < 0.0F) {
                        pct = 0.0F;
                    }

                    if (pct > 1.0F) {
                        pct = 1.0F;
                    }

                    // Only exact 0 and exact 1 give 0% and 100%. Any value in between is rounded
                    // and then held within 1..99, so 0.004 gives 1% and 0.996 gives 99%, not 0% or
                    // 100%. Example: min 0, max 200 and current 50 give 25%.
                    int percent;
                    if (pct == 0.0F) {
                        percent = 0;
                    } else if (pct == 1.0F) {
                        percent = 100;
                    } else {
                        percent = ErrorLogger.clamp(Math.round(pct * 100.0F), 1, 99);
                    }
                    description = resources.getString(R.string.template_percent, Integer.valueOf(percent));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }

        StateKey2 errorKey = StateKeys.errorKey;
        if (bundle.containsKey(errorKey)) {
            // The error checks read a second StateInput built over the same store with its second
            // argument set to true, not the original bundle.
            StateMap merged = new StateInput(state.level, true, state.options, store).getStore().bundle;
            Collection labels = (Collection) merged.get(StateKeys.labelsKey);
            if (labels == null || labels.isEmpty()) {
                Collection errors = (Collection) merged.get(StateKeys.errorsKey);
                if (errors == null || errors.isEmpty()) {
                    CharSequence error = (CharSequence) merged.get(errorKey);
                    if (error == null || error.length() == 0) {
                        emptyText = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyText;
        }
        return (String) description;
    }

    public static final boolean shouldShowSubtitle(StateInput state, Resources resources) {
        List labels = (List) state.store.bundle.get(StateKeys.labelsKey);
        // Visible content is a non-null first label, an error, a state description, or a checked
        // state. This computes the full description from getStateDescription even when the store
        // merges descendants.
        boolean hasVisibleContent = (labels != null ? (String) AppSummaries.firstElement(labels) : null) != null
                || getFirstError(state) != null
                || getStateDescription(state, resources) != null
                || hasCheckedState(state);

        // Suppressed state always hides the subtitle. Otherwise the subtitle shows when the store
        // merges descendants, or when the state is active and has visible content.
        return !AccessibilityHelper.isSuppressed(state)
                && (state.store.mergesDescendants || state.isActive() && hasVisibleContent);
    }

    public static final ErrorInfo getFirstError(StateInput state) {
        StateStore store = state.store;
        ErrorInfo value = (ErrorInfo) store.bundle.get(StateKeys.errorKey);
        ErrorInfo first = null;
        List list = (List) store.bundle.get(StateKeys.errorsKey);
        if (list != null) {
            first = (ErrorInfo) AppSummaries.firstElement(list);
        }
        // A value stored directly under errorKey takes precedence over the first entry in the
        // errors list; null is returned only when both are absent.
        if (value == null) {
            return first;
        }
        return value;
    }

    public static final StoreOwner findStoreOwner(View view) {
        // Walks from the view up toward the root and returns the first StoreOwner found in the
        // tag. The walk ends with null when a parent is not a View or the view passed in is null.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            StoreOwner owner;
            if (tag instanceof StoreOwner) {
                owner = (StoreOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final boolean hasCheckedState(StateInput state) {
        StateMap bundle = state.store.bundle;
        TriState triState = (TriState) bundle.get(StateKeys.triStateKey);
        StateFlag flag = (StateFlag) bundle.get(StateKeys.flagKey);
        boolean hasTriState = triState != null;
        Boolean selected = (Boolean) bundle.get(StateKeys.selectedKey);
        // A selected value counts as checked state unless the flag code is 4; otherwise only a
        // present tri-state does.
        if (selected != null && (flag == null || flag.code != 4)) {
            return true;
        }
        return hasTriState;
    }

    public static String granularityName(int granularity) {
        if (granularity != 0) {
            if (granularity == 1) {
                return "GRANULARITY_COARSE";
            } else if (granularity == 2) {
                return "GRANULARITY_FINE";
            } else {
                // Codes other than 0, 1 and 2 are reported and map to null.
                GranularityHelper.reportUnknown();

                return null;
            }
        } else {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
    }

    public static boolean isFeatureSupported(int feature) {
        // Features 7 and 8 count as supported on any SDK, 26 and 27 from SDK 31, and 30 from SDK
        // 33; every other code is false.
        if (feature == 8 || feature == 7) {
            return true;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31 && (feature == 26 || feature == 27)) {
            return true;
        }
        return sdk >= 33 && feature == 30;
    }

    /**
     * A missing orderId and an empty one both come back as "".
     */
    public static final String getOrderIdOrEmpty(Purchase purchase) {
        String orderId = purchase.getOrderId();
        if (TextUtils.isEmpty(orderId)) {
            orderId = null;
        }

        return orderId == null ? "" : orderId;
    }

    public static final String billingResultMessage(BillingOutcome outcome) {
        // Example: code 7 with message "x" gives "Billing code 7: x".
        return "Billing code " + outcome.responseCode + ": " + outcome.debugMessage;
    }

    /**
     * Reads the record's original JSON and prefers the productIds array over a single productId. A
     * productIds key that is not an array yields no IDs, even if productId is present. Malformed
     * JSON throws JSONException.
     */
    public static final String getFirstProductId(PurchaseHistoryRecord record) throws JSONException {
        ArrayList<String> productIds = new ArrayList<>();
        JSONObject json = new JSONObject(record.getOriginalJson());
        if (json.has("productIds")) {
            JSONArray array = json.optJSONArray("productIds");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    productIds.add(array.optString(i));
                }
            }
        } else if (json.has("productId")) {
            productIds.add(json.optString("productId"));
        }

        return (String) AppSummaries.firstItem(productIds);
    }

    /**
     * Same extraction as getFirstProductId, applied to the JSON of a live purchase.
     */
    public static final String getPurchaseFirstProductId(Purchase purchase) throws JSONException {
        ArrayList<String> productIds = new ArrayList<>();
        JSONObject json = new JSONObject(purchase.getOriginalJson());
        if (json.has("productIds")) {
            JSONArray array = json.optJSONArray("productIds");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    productIds.add(array.optString(i));
                }
            }
        } else if (json.has("productId")) {
            productIds.add(json.optString("productId"));
        }

        return (String) AppSummaries.firstItem(productIds);
    }

    public static final List filterSubscriptions(ProductEntry product) {
        // Accepts only products of type "subs"; any other type goes to ArgumentChecks.fail.
        if (!BooleanUtils.equalsValue(product.productType, "subs")) {
            ArgumentChecks.fail("Failed requirement.");
            return null;
        } else {
            ArrayList offers = product.offers;
            ArrayList filtered = null;
            // A product with no offer list yields the shared empty list, not a new empty
            // ArrayList.
            if (offers != null) {
                filtered = new ArrayList<>();
                int size = offers.size();
                int i = 0;
                while (i < size) {
                    Object offer = offers.get(i);
                    i++;
                    if (matchesRestrictions((OfferGroup) offer, Restriction.defaultSet)) {
                        filtered.add(offer);
                    }
                }
            }

            if (filtered == null) {
                return EmptyItems.INSTANCE;
            }
            return filtered;
        }
    }

    /**
     * Only tags that start with "restriction-" are checked against the allowed set, and all other
     * tags are ignored. An offer with no tags always matches. Example: tags ["restriction-x",
     * "promo"] with an empty allowed set return false.
     */
    public static final boolean matchesRestrictions(OfferGroup offer, Set allowedRestrictions) {
        ArrayList restrictions = offer.restrictions;
        if (!restrictions.isEmpty()) {
            int size = restrictions.size();
            int i = 0;
            while (i < size) {
                String tag = (String) restrictions.get(i);
                i++;
                if (kotlin.text.StringsKt.startsWith(tag, "restriction-", false) && !allowedRestrictions.contains(tag)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Filters offers by restriction, then compares the offers left by their cost over a 730-day
     * window and keeps the cheapest. With zero or one matching offer, the first element is
     * returned without any pricing, and no phase text is parsed.
     */
    public static final OfferGroup selectCheapestOffer(ProductEntry product, Set allowedRestrictions) {
        ArrayList offers = product.offers;
        Object cheapest = null;
        List candidates;
        if (offers != null) {
            ArrayList matching = new ArrayList<>();
            candidates = matching;
            int size = offers.size();
            int i = 0;
            while (i < size) {
                Object offer = offers.get(i);
                i++;
                if (matchesRestrictions((OfferGroup) offer, allowedRestrictions)) {
                    matching.add(offer);
                }
            }
        } else {
            candidates = null;
        }

        if (candidates == null) {
            candidates = EmptyItems.INSTANCE;
        }

        if (candidates.size() <= 1) {
            return (OfferGroup) AppSummaries.firstElement(candidates);
        }
        Iterator iterator = candidates.iterator();
        if (iterator.hasNext()) {
            cheapest = iterator.next();
            if (iterator.hasNext()) {
                // Each offer is priced over a two-year (730-day) window
                ArrayList phases = (ArrayList) ((OfferGroup) cheapest).pricing.phases;
                int size = phases.size();
                double sum = 0.0;
                double remainingDaysInCycle = 730.0;
                int i = 0;
                while (i < size) {
                    PeriodEntry phase = (PeriodEntry) phases.get(i);
                    i++;
                    int unit = phase.unit;
                    long amount = phase.amount;
                    // A unit-2 phase lasts its period times its weight. It charges amount for each
                    // day it covers, up to the days still left in the window.
                    if (unit == 2) {
                        double days = parsePeriodDays(phase) * phase.weight;
                        sum = (days > remainingDaysInCycle ? remainingDaysInCycle : days) * amount + sum;
                        remainingDaysInCycle -= days;
                        if (remainingDaysInCycle < 0.0) {
                            remainingDaysInCycle = 0.0;
                        }
                        continue;
                    }
                    // Any other unit is treated as repeating: its per-day price, amount divided by
                    // the period in days, is applied to all remaining days, and the window is then
                    // used up. Example: amount 1000 every 30.4167 days after a free 7-day phase
                    // adds about 1000 / 30.4167 * 723, roughly 23770.
                    sum = (float) amount / parsePeriodDays(phase) * remainingDaysInCycle + sum;
                    remainingDaysInCycle = 0.0;
                }

                // Each later offer is priced the same way. Example: amount 10000 every 365.25 days
                // costs 10000 / 365.25 * 730, about 19986, which beats the 23770 above.
                do {
                    Object next = iterator.next();
                    ArrayList nextPhases = (ArrayList) ((OfferGroup) next).pricing.phases;
                    int nextSize = nextPhases.size();
                    double sum2 = 0.0;
                    double remaining = 730.0;
                    int j = 0;
                    while (j < nextSize) {
                        PeriodEntry phase = (PeriodEntry) nextPhases.get(j);
                        j++;
                        int unit = phase.unit;
                        long amount = phase.amount;
                        if (unit == 2) {
                            double days = parsePeriodDays(phase) * phase.weight;
                            sum2 = (days > remaining ? remaining : days) * amount + sum2;
                            remaining -= days;
                            if (remaining < 0.0) {
                                remaining = 0.0;
                            }
                        } else {
                            sum2 = (float) amount / parsePeriodDays(phase) * remaining + sum2;
                            remaining = 0.0;
                        }
                    }

                    // The comparison is strict, so on a tie the earlier offer in list order is
                    // kept.
                    if (Double.compare(sum, sum2) > 0) {
                        sum = sum2;
                        cheapest = next;
                    }
                } while (iterator.hasNext());
            }
        }

        return (OfferGroup) cheapest;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The window insets of the view that hosts the composition, one set per view. */
    public static InsetsSet currentInsets(UiComposer composer) {
        android.view.View view = (android.view.View) composer.consume(CompositionLocals.LOCAL_VIEW);
        // Reading and filling the cache under one lock means callers for the same view always get
        // the same InsetsSet instance.
        synchronized (InsetsHolder.VIEW_CACHE) {
            InsetsSet insets = (InsetsSet) InsetsHolder.VIEW_CACHE.get(view);
            if (insets == null) {
                insets = new InsetsSet();
                InsetsHolder.VIEW_CACHE.put(view, insets);
            }
            return insets;
        }
    }
}
