/*
 * Bundles many unrelated small behaviours into one class. A constructor fixes kind and the object
 * in value, and each method casts value to the type it needs, so a method called on an instance
 * built for another kind fails with ClassCastException. Layout methods read child edges and counts
 * from a layout manager, and the protobuf methods write through a ProtoWriter whose owner points
 * back here. Menu methods post and cancel delayed work on a handler, and the continuation
 * callbacks resume a coroutine with a result or a Failure. Besides the constructor,
 * onMenuItemClick and toString are the only methods that branch on kind.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.media3.exoplayer.drm.DrmSession;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

import dralalio.launcher.R;
import dralalio.launcher.weather.location.NoLocationException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

// One class for several small behaviours; kind selects the behaviour and value holds the state it works on.
public final class MultiTypeDelegate implements MessageWriter, PreferenceClickHandler, ChildLookup, ValueSupplier, TypeCoded, MenuItemListener, DrawableProvider, IconLoadCallback, SearchCallback, MenuCallback, ChildViewAccessor, DependencyProvider {

    public static volatile MultiTypeDelegate instance;
    /**
     * Holds the state for the current kind, and its runtime type depends on which constructor ran.
     * parsePathData may replace it with a larger float array.
     */
    public Object value;
    public final int kind;

    /**
     * Builds a list of PeriodEntry from each element that is a JSON object. A null array gives an
     * empty list, and elements that are not objects are skipped.
     */
    public MultiTypeDelegate(JSONArray arr) {
        kind = 26;
        ArrayList newList = new ArrayList();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject dayObj = arr.optJSONObject(i);
                if (dayObj != null) {
                    newList.add(new PeriodEntry(dayObj));
                }
            }
        }
        value = newList;
    }

    public MultiTypeDelegate(app.core.ProtoWriter writer) {
        kind = 9;
        Charset charset = ProtoCharsets.DEFAULT;
        // Setting owner to this makes writeGroupField, which writes nested fields through
        // protoWriter.owner, route them back through this delegate.
        value = writer;
        writer.owner = this;
    }

    public MultiTypeDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Leaves value null.
     */
    public MultiTypeDelegate(int kind, boolean ignored) {
        this.kind = kind;
    }

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        // Picks the starting value for the kinds that need one. Kind 19 is explicitly null, and
        // every kind not listed gets an empty HashSet.
        switch (kind) {
            case 24:
                value = new app.core.DialogContent();
                break;
            case 15:
                value = new app.core.DepthSortedSet(app.core.DepthOrder.BY_DEPTH);
                break;
            case 21:
                value = new HashMap();
                break;
            case 16:
                value = new ColorDrawable(0);
                break;
            case 5:
                value = new AtomicInteger(0);
                break;
            case 19:
                value = null;
                break;
            default:
                value = new HashSet();
                break;
        }
    }

    @Override
    public int getViewIndex(View v) {
        // Returns the decorated right edge plus the right margin. For example, a decorated right
        // of 120 with a margin of 8 gives 128. The layout params must be MarginParams or the cast
        // throws.
        ViewGroup.MarginLayoutParams params = (app.core.MarginParams) v.getLayoutParams();
        return app.core.LayoutManager.getDecoratedRight(v) + params.rightMargin;
    }

    @Override
    public int getChildCount() {
        app.core.LayoutManager manager = (app.core.LayoutManager) value;
        // Counts only children that are not hidden: 10 total with 2 hidden gives 8.
        return manager.totalCount - manager.getHiddenCount();
    }

    @Override
    public View getChildAt(int i) {
        return ((app.core.LayoutManager) value).getChildAt(i);
    }

    @Override
    public int getPosition(View v) {
        // Returns the decorated left edge minus the left margin. For example, a left of 40 with a
        // margin of 8 gives 32.
        ViewGroup.MarginLayoutParams params = (app.core.MarginParams) v.getLayoutParams();
        return app.core.LayoutManager.getDecoratedLeft(v) - params.leftMargin;
    }

    public int getFixedValue() {
        return 1;
    }

    @Override
    public void flushAndRethrow() {
        // Flushes first, then rethrows any IOException the holder recorded earlier. The stored
        // error is not cleared here, so each later call throws it again.
        try {
            OutputHolder holder = (OutputHolder) value;
            holder.stream.flush();
            IOException ex = holder.error;
            if (ex != null) {
                throw ex;
            }
        } catch (Throwable err) {
            // Any failure, including a checked IOException from flush, leaves unchecked through
            // sneakyThrow, so the method declares no exception.
            throw sneakyThrow(err);
        }
    }

    public boolean removeNode(Request node) {
        // The node must be attached, and an unattached node is reported through Invariants.fail
        // before the removal is attempted. The result is whatever the set's remove returns.
        if (!node.isAttached()) {
            Invariants.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) value).remove(node);
    }

    public void addNode(Request node) {
        // Applies the same attached-node rule as removeNode before inserting.
        if (!node.isAttached()) {
            Invariants.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) value).add(node);
    }

    /**
     * Only the cast has an effect: it throws ClassCastException if value is not a TaskBase and
     * NullPointerException if value is null.
     */
    public void touchReceiver() {
        ((TaskBase) value).getClass();
    }

    @Override
    public int getTypeCode() {
        return 2;
    }

    public UUID getUuid() {
        return Uuids.NIL;
    }

    /** A nested message as a group (kind 9). */
    @Override
    public void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        writeGroupField(fieldNumber, message, schema);
    }

    /** A nested message as its length, then its bytes (kind 9). */
    @Override
    public void writeLengthDelimited(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        app.core.ProtoWriter protoWriter = (app.core.ProtoWriter) this.value;
        // Wire type 2 marks a length-delimited field. The size varint must come before the bytes,
        // so getSerializedSize is computed ahead of writeTo, and schema writes through this so
        // deeper fields use the same writer.
        protoWriter.writeTag(fieldNumber, 2);
        protoWriter.writeVarint(schema.getSerializedSize((SerializableMessage) message));
        schema.writeTo(message, this);
    }

    /**
     * Writes a start-group tag (wire type 3), the fields, then an end-group tag (wire type 4) with
     * the same field number. No length is written, so this order is the only thing that delimits
     * the group.
     */
    public void writeGroupField(int i, Object value, app.core.MessageSchema writer) throws IOException {
        app.core.ProtoWriter protoWriter = (app.core.ProtoWriter) this.value;
        androidx.datastore.preferences.protobuf.MessageLite composite = (androidx.datastore.preferences.protobuf.MessageLite) value;
        protoWriter.writeTag(i, 3);
        writer.writeTo(composite, (app.core.MessageWriter) protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }

    @Override
    public boolean onMenuOpenRequested(app.core.Menu menu) {
        app.core.BackListener dialog = (app.core.BackListener) value;
        // Only the root menu of an open dialog is forwarded, and nothing is sent when the window
        // has no callback or the dialog is suppressed. The method returns true in every case.
        if (menu == menu.getRootMenu() && dialog.open) {
            Window.Callback callback = dialog.window.getCallback();
            if (callback != null && !dialog.suppressed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    public void notifyListChanged(BillingResult result, List list) {
        ((ListChangeDispatcher) this.value).dispatch(new ListChange(result, list));
    }

    /**
     * Resumes the awaiter only while it is still in LoadingState, so an event arriving after it
     * has completed is ignored.
     */
    public void onEventReceived(Object event) {
        ImageResult data = (ImageResult) event;
        ImageAwaiter awaiter = (ImageAwaiter) value;
        if (awaiter.getState() instanceof LoadingState) {
            awaiter.resume(data);
        }
    }

    /**
     * Listeners are not stored, so both add and remove do nothing.
     */
    public void removeChangeListener(app.core.ChangeListener listener) {
    }

    public void addChangeListener(app.core.ChangeListener listener) {
    }

    /**
     * Uses the same LoadingState guard as onEventReceived, but resumes with the exception wrapped
     * in a Failure.
     */
    public void onCredentialFailed(Object value) {
        GetCredentialException ex = (GetCredentialException) value;
        ImageAwaiter awaiter = (ImageAwaiter) this.value;
        if (awaiter.getState() instanceof LoadingState) {
            awaiter.resume(new Failure(ex));
        }
    }

    public CornerSize withNegatedOffset(CornerSize shape) {
        // A relative corner size is returned unchanged; any other shape is wrapped with the negated offset.
        return shape instanceof RelativeCornerSize ? shape : new app.core.OffsetShape(-((app.core.ButtonDrawable) value).getOffset(), shape);
    }

    @Override
    public void scheduleAnimation(app.core.Menu menu, app.core.ChangeCallback callback) {
        app.core.LayoutListenerHolder holder = (app.core.LayoutListenerHolder) this.value;
        Handler handler = holder.handler;
        // A null token removes every pending callback on this handler, not only ones for this
        // menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList menuEntries = holder.entries;

        // Looks up the position of menu among the entries. A menu that is not listed posts
        // nothing, so the earlier clear still takes effect.
        int menuIndex = -1;
        int size = menuEntries.size();
        for (int i = 0; i < size; i++) {
            if (menu == ((app.core.MenuEntry) menuEntries.get(i)).menu) {
                menuIndex = i;
                break;
            }
        }

        if (menuIndex == -1) {
            return;
        }

        // The runnable gets the following entry, or null for the last one. With entries A, B and
        // C, menu B passes C and menu C passes null.
        int nextMenuIndex = menuIndex + 1;
        app.core.MenuEntry entry = null;
        if (nextMenuIndex < menuEntries.size()) {
            entry = (app.core.MenuEntry) menuEntries.get(nextMenuIndex);
        }

        long uptime = SystemClock.uptimeMillis();
        // Posting with menu as the token lets onMenuDismissed cancel just this runnable within the
        // 200 ms delay.
        handler.postAtTime(new app.core.MenuRunnable(this, entry, callback, menu, 0), menu, uptime + 200);
    }


    @Override
    public boolean onMenuItemClick(BasePreference preference, MapItemViewHolder holder) {
        // Kind 10 opens the discussion link from a string resource in a VIEW intent, kind 2 starts
        // the uninstall dialog task, and every other kind opens the help page. Each branch logs
        // its own event except kind 2, and every branch returns false.
        switch (this.kind) {
            case 10: {
                View view = holder.itemView;
                Context context = ((app.core.HostActivity) value).context;
                Uri parse = Uri.parse(context.getString(R.string.telegram_discussion_group_link));
                ViewParents.startFromView(new Intent("android.intent.action.VIEW", parse), context, view);
                Analytics.logEvent(AnalyticsEvents.Companion, "pref_telegram");
                return false;
            }
            case 2: {
                app.core.ActivityHost state = (app.core.ActivityHost) value;
                app.core.ProviderSwitch event = new app.core.ProviderSwitch(1, state);
                Job job = state.job;
                // Cancels any previous job first, so at most one uninstall task started here runs
                // at a time.
                if (job != null) {
                    job.cancel(null);
                }
                state.job = CoroutineLauncher.launch(state.scope, null, 0, new app.core.LauncherSuspendTask(state, app.core.DialogKind.UNINSTALL_DIALOG, event, null, 2), 3);
                return false;
            }
            default: {
                Analytics.logEvent(AnalyticsEvents.Companion, "pref_help");
                CoroutineLauncher.openUrl(((app.core.HelpScreen) value).context, "https://help.vendor.example");
                return false;
            }
        }
    }

    @Override
    public void onMenuDismissed(app.core.Menu menu, MenuItem item) {
        ((app.core.LayoutListenerHolder) value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void parseMp4Webvtt(byte[] data, int start, int limit, app.core.ParseOptions options, app.core.Consumer consumer) {
        // Reads top-level boxes, each with a 4-byte size and a 4-byte type, from start up to start
        // plus limit. Cue boxes become cues, other boxes are skipped, and all cues are handed to
        // the consumer together with unset start and duration.
        app.core.DialogContent buffer = (app.core.DialogContent) value;
        buffer.setData(start + limit, data);
        buffer.setPosition(start);
        List cues = new ArrayList();

        while (buffer.bytesLeft() > 0) {
            // checkInput receives the message and whether the 8 header bytes are present.
            ParserChecks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int cueAreaSize = buffer.readInt();
            if (buffer.readInt() == 1987343459) { // "vttc" box
                // The size counts the 8 header bytes already read. For example, a cue box of size
                // 40 leaves 32 bytes of child boxes.
                cueAreaSize -= 8;
                CharSequence cueText = null;
                app.core.CueBuilder cueBuilder = null;
                while (cueAreaSize > 0) {
                    ParserChecks.checkInput("Incomplete vtt cue box header found.", cueAreaSize >= 8);
                    int atomSize = buffer.readInt();
                    int atomType = buffer.readInt();
                    cueAreaSize -= 8;

                    // Each child size also includes its own 8-byte header: atomSize 20 leaves 12
                    // content bytes. Those bytes are decoded as UTF-8 before the type is checked,
                    // and children of any other type are read and dropped.
                    int remaining = atomSize - 8;
                    String info = MediaUtil.INFO;
                    String boxData = new String(buffer.data, buffer.position, remaining, StandardCharsets.UTF_8);
                    buffer.skipBytes(remaining);
                    cueAreaSize -= remaining;

                    if (atomType == 1937011815) { // "sttg" box: cue settings
                        CueHeaderParser headerParser = new CueHeaderParser();
                        app.core.WebvttParserUtil.parseHeader(boxData, headerParser);
                        cueBuilder = headerParser.build();
                    } else {
                        if (atomType == 1885436268) { // "payl" box: cue payload
                            cueText = app.core.WebvttParserUtil.parseText(null, boxData.trim(), Collections.EMPTY_LIST);
                        }
                    }
                }

                // A cue with no payload child gets empty text rather than null.
                if (cueText == null) {
                    cueText = "";
                }

                // When a settings child was found its builder is used. Otherwise a fresh default
                // builder carries only the text.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cueBuilder.bitmap = null;
                    cues.add(cueBuilder.build());
                } else {
                    Pattern pattern = app.core.WebvttParserUtil.PATTERN;
                    CueHeaderParser headerParser = new CueHeaderParser();
                    headerParser.text = cueText;
                    cues.add(headerParser.build().build());
                }
            } else {
                // Skips an unrelated box by its size minus the header already read. For example, a
                // box of size 24 skips 16 bytes.
                int remaining = cueAreaSize - 8;
                buffer.skipBytes(remaining);
            }
        }
        consumer.accept(new androidx.media3.extractor.text.CuesWithTiming(cues, androidx.media3.common.C.TIME_UNSET, androidx.media3.common.C.TIME_UNSET));
    }

    @Override
    public int getItemCount() {
        return ((app.core.LayoutManager) value).getItemCount();
    }

    @Override
    public void onItemChanged(app.core.Menu menu, boolean removeFadeAnimationHint) {
        // For a submenu, the slot is looked up by its root menu. That slot is then rebuilt and
        // updated with true, ignoring the passed hint.
        boolean isDrawerMenu;
        app.core.BackListener dialog = (app.core.BackListener) value;
        app.core.Menu rootMenu = menu.getRootMenu();

        if (rootMenu != menu) {
            isDrawerMenu = true;
        } else {
            isDrawerMenu = false;
        }

        if (isDrawerMenu) {
            menu = rootMenu;
        }

        int menuIndex = 0;
        Slot[] menuItems = dialog.slots;
        // A null slots array is treated as empty, so nothing is updated.
        int size = menuItems != null ? menuItems.length : 0;
        Slot slot;
        while (true) {
            if (menuIndex >= size) {
                slot = null;
                break;
            }
            slot = menuItems[menuIndex];
            if (slot != null && slot.menu == menu) {
                break;
            }
            menuIndex++;
        }

        // No matching slot means the change is ignored.
        if (slot != null) {
            if (isDrawerMenu) {
                dialog.replaceSlot(slot.position, slot, rootMenu);
                dialog.updateSlot(slot, true);
            } else {
                dialog.updateSlot(slot, removeFadeAnimationHint);
            }
        }
    }

    @Override
    public Object get() {
        // Fetches from the wrapped provider on each call and wraps the result in a new
        // ValueWrapper.
        ProvidedValue value = (ProvidedValue) ((DependencyProvider) this.value).get();
        return new ValueWrapper(value);
    }

    public app.core.Placeholder getPlaceholder() {
        return null;
    }

    public float getViewFloat(View view, String name) {
        // The map goes from a view to a map from property name to a float array. The first element
        // is returned, and NaN comes back when the view, the name or any values are missing.
        HashMap map = (HashMap) value;
        if (map.containsKey(view)) {
            HashMap propertyArrays = (HashMap) map.get(view);
            if (propertyArrays != null && propertyArrays.containsKey(name)) {
                float[] valueArray = (float[]) propertyArrays.get(name);
                if (valueArray != null && valueArray.length > 0) {
                    return valueArray[0];
                }
            }
        }
        return Float.NaN;
    }

    public DrmSession.DrmSessionException getDrmSessionException() {
        return (DrmSession.DrmSessionException) value;
    }

    @Override
    public Object getDrawable(int i, app.core.Action action, int i2, Random random, kotlin.coroutines.Continuation continuation) {
        // Ignores all arguments and returns the same drawable every call. For kind 16 this is the
        // one transparent ColorDrawable made by the constructor.
        return (ColorDrawable) value;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 15:
                return ((DepthSortedSet) value).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        // From API 31 every request takes the asynchronous path below.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            Context context = (Context) value;
            // Below API 31 only Amazon TV devices from API 28 on get the asynchronous adapter.
            if (context == null || sdkInt < 28
                    || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                // A null context also falls back to this synchronous factory.
                return new AdapterFactory(17).createAdapter(configuration);
            }
        }
        // The track type, taken from the format's MIME type, names the track in the log and is
        // passed to both handler-thread suppliers, one built with 0 and one with 1.
        int trackType = TrackTypes.fromMimeType(((TrackFormat) configuration.format).mimeType);
        MediaLog.debug("Creating an asynchronous MediaCodec adapter for track type "
                .concat(MediaUtil.getTrackTypeString(trackType)));
        AsyncAdapterFactory factory = new AsyncAdapterFactory(new HandlerThreadSupplier(trackType, 0),
                new HandlerThreadSupplier(trackType, 1));
        factory.enabled = true;
        return factory.createAdapter(configuration);
    }

    /**
     * Parses path data of SVG form into a list of path commands. instance.value must already hold
     * a float array of length at least 1, which is reused as a growing number buffer. For example,
     * "M10 20 30 40" yields MoveTo(10,20) and LineTo(30,40).
     */
    public static ArrayList parsePathData(MultiTypeDelegate instance, String str) {
        ArrayList arrayList = new ArrayList();
        int length = str.length();

        int i3 = 0;
        // Trims characters at or below a space from both ends, so surrounding whitespace is
        // ignored.
        while (i3 < length && BooleanUtils.compare(str.charAt(i3), 32) <= 0) {
            i3 = i3 + 1;
        }
        while (length > i3 && BooleanUtils.compare(str.charAt(length - 1), 32) <= 0) {
            length = length - 1;
        }
        int i4 = 0;
        while (i3 < length) {
            int i5;
            char charAt;
            // Find the next command letter; 'e' belongs to a number's exponent.
            while (true) {
                i5 = i3 + 1;
                charAt = str.charAt(i3);
                // OR with a space lowercases an ASCII letter, and the product is at most zero only
                // between 'a' and 'z'. For example, 'M' (77) OR 32 gives 'm' (109).
                int c = charAt | ' ';
                if ((c - 'z') * (c - 'a') <= 0 && c != 'e') {
                    break;
                }
                // Reaching the end without a command letter sets charAt to 0, so the trailing text
                // adds nothing.
                if (i5 >= length) {
                    charAt = 0;
                    break;
                }
                i3 = i5;
            }
            if (charAt != 0) {
                int c2 = charAt | ' ';
                // A close command takes no numbers, so none are scanned for it.
                if (c2 != 'z') {
                    while (i5 < length && BooleanUtils.compare(str.charAt(i5), 32) <= 0) {
                        i5 = i5 + 1;
                    }
                    boolean z = c2 == 'a';
                    // Counts the numbers gathered for this command from zero.
                    i4 = 0;
                    float fIntBitsToFloat;
                    do {
                        // The two flags of an arc (its 4th and 5th numbers) are read one character each.
                        long lScanNumber = (!z || 3 > i4 || i4 >= 5) ? NumberScanner.scanNumber(i5, str, length) : NumberScanner.scanNumber(i5, str, Math.min(i5 + 1, length));
                        // scanNumber returns the end index in the upper 32 bits and the float's
                        // bits in the lower 32. A NaN means no number was found, and that ends the
                        // loop.
                        i5 = (int) (lScanNumber >>> 32);
                        fIntBitsToFloat = Float.intBitsToFloat((int) (lScanNumber & 4294967295L));
                        if (!Float.isNaN(fIntBitsToFloat)) {
                            float[] fArr = (float[]) instance.value;
                            int i6 = i4 + 1;
                            fArr[i4] = fIntBitsToFloat;
                            // When the buffer fills it is doubled: filling 8 slots makes a new
                            // array of 16 and stores it back into instance.value.
                            if (i6 < fArr.length) {
                                i4 = i6;
                            } else {
                                float[] fArr2 = new float[i6 * 2];
                                System.arraycopy(fArr, 0, fArr2, 0, fArr.length);
                                instance.value = fArr2;
                                i4 = i6;
                            }
                        }
                        // Whitespace and commas both separate numbers.
                        while (i5 < length && (BooleanUtils.compare(str.charAt(i5), 32) <= 0 || str.charAt(i5) == ',')) {
                            i5++;
                        }
                    } while (i5 < length && !Float.isNaN(fIntBitsToFloat));
                }
                int i7 = 2;
                float[] fArr3 = (float[]) instance.value;
                switch (charAt) {
                    case 'a': {
                        int i8 = 0;
                        // Consumes numbers in groups of seven, and a partial group is dropped.
                        // With nine numbers, one arc is made and two numbers are ignored.
                        while (i8 <= i4 - 7) {
                            int i9 = i8 + 5;
                            RelativeArcTo relativeArcTo = new RelativeArcTo(fArr3[i8], fArr3[i8 + 1], fArr3[i8 + 2], Float.compare(fArr3[i8 + 3], 0.0f) != 0, Float.compare(fArr3[i8 + 4], 0.0f) != 0, fArr3[i9], fArr3[i9 + 1]);
                            arrayList.add(relativeArcTo);
                            i8 += 7;
                        }
                        break;
                    }
                    case 'q': {
                        int i10 = 0;
                        while (i10 <= i4 - 4) {
                            arrayList.add(new RelativeQuadTo(fArr3[i10], fArr3[i10 + 1], fArr3[i10 + 2], fArr3[i10 + 3]));
                            i10 += 4;
                        }
                        break;
                    }
                    case 't': {
                        int i11 = 0;
                        while (i11 <= i4 - 2) {
                            i7 = i11 + 1;
                            RelativeSmoothQuadTo relativeSmoothQuadTo = new RelativeSmoothQuadTo(fArr3[i11], fArr3[i7]);
                            arrayList.add(relativeSmoothQuadTo);
                            i11 = i7 + 1;
                        }
                        break;
                    }
                    case 'v': {
                        int i12 = 0;
                        while (i12 <= i4 - 1) {
                            RelativeVerticalTo relativeVerticalTo = new RelativeVerticalTo(fArr3[i12]);
                            arrayList.add(relativeVerticalTo);
                            i12++;
                        }
                        break;
                    }
                    case 'Z':
                    case 'z':
                        arrayList.add(CategoryConstant.DEFAULT);
                        break;
                    case 'A': {
                        int i28 = 0;
                        while (i28 <= i4 - 7) {
                            arrayList.add(new ArcTo(fArr3[i28], fArr3[i28 + 1], fArr3[i28 + 2], Float.compare(fArr3[i28 + 3], 0.0f) != 0, Float.compare(fArr3[i28 + 4], 0.0f) != 0, fArr3[i28 + 5], fArr3[i28 + 6]));
                            i28 += 7;
                        }
                        break;
                    }
                    case 'C':
                        int i13 = 0;
                        while (i13 <= i4 - 6) {
                            arrayList.add(new CubicTo(fArr3[i13], fArr3[i13 + 1], fArr3[i13 + 2], fArr3[i13 + 3], fArr3[i13 + 4], fArr3[i13 + 5]));
                            i13 += 6;
                        }
                        break;
                    case 'H': {
                        int i14 = 0;
                        while (i14 <= i4 - 1) {
                            arrayList.add(new HorizontalTo(fArr3[i14]));
                            i14++;
                        }
                        break;
                    }
                    case 'L': {
                        int i15 = 0;
                        while (i15 <= i4 - 2) {
                            arrayList.add(new LineTo(fArr3[i15], fArr3[i15 + 1]));
                            i15 += 2;
                        }
                        break;
                    }
                    // The first pair is the move and any further pairs become line commands, as
                    // SVG defines for an implicit line after a move. Fewer than two numbers add
                    // nothing.
                    case 'M': {
                        int i16 = i4 - 2;
                        if (i16 >= 0) {
                            arrayList.add(new MoveTo(fArr3[0], fArr3[1]));
                            int i17 = 2;
                            while (i17 <= i16) {
                                arrayList.add(new LineTo(fArr3[i17], fArr3[i17 + 1]));
                                i17 += 2;
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int i18 = 0;
                        while (i18 <= i4 - 4) {
                            arrayList.add(new QuadTo(fArr3[i18], fArr3[i18 + 1], fArr3[i18 + 2], fArr3[i18 + 3]));
                            i18 += 4;
                        }
                        break;
                    }
                    case 'S': {
                        int i19 = 0;
                        while (i19 <= i4 - 4) {
                            arrayList.add(new SmoothCubicTo(fArr3[i19], fArr3[i19 + 1], fArr3[i19 + 2], fArr3[i19 + 3]));
                            i19 += 4;
                        }
                        break;
                    }
                    case 'T': {
                        int i20 = 0;
                        while (i20 <= i4 - 2) {
                            arrayList.add(new SmoothQuadTo(fArr3[i20], fArr3[i20 + 1]));
                            i20 += 2;
                        }
                        break;
                    }
                    case 'V': {
                        int i21 = 0;
                        while (i21 <= i4 - 1) {
                            arrayList.add(new VerticalTo(fArr3[i21]));
                            i21++;
                        }
                        break;
                    }
                    case 'c': {
                        int i22 = 0;
                        while (i22 <= i4 - 6) {
                            arrayList.add(new RelativeCubicTo(fArr3[i22], fArr3[i22 + 1], fArr3[i22 + 2], fArr3[i22 + 3], fArr3[i22 + 4], fArr3[i22 + 5]));
                            i22 += 6;
                        }
                        break;
                    }
                    case 'h': {
                        int i23 = 0;
                        while (i23 <= i4 - 1) {
                            arrayList.add(new RelativeHorizontalTo(fArr3[i23]));
                            i23++;
                        }
                        break;
                    }
                    case 'l': {
                        int i24 = 0;
                        while (i24 <= i4 - 2) {
                            arrayList.add(new RelativeLineTo(fArr3[i24], fArr3[i24 + 1]));
                            i24 += 2;
                        }
                        break;
                    }
                    // Same as 'M', but every command made is relative.
                    case 'm': {
                        int i25 = i4 - 2;
                        if (i25 >= 0) {
                            arrayList.add(new RelativeMoveTo(fArr3[0], fArr3[1]));
                            int i26 = 2;
                            while (i26 <= i25) {
                                arrayList.add(new RelativeLineTo(fArr3[i26], fArr3[i26 + 1]));
                                i26 += 2;
                            }
                        }
                        break;
                    }
                    case 's': {
                        int i27 = 0;
                        while (i27 <= i4 - 4) {
                            arrayList.add(new RelativeSmoothCubicTo(fArr3[i27], fArr3[i27 + 1], fArr3[i27 + 2], fArr3[i27 + 3]));
                            i27 += 4;
                        }
                        break;
                    }
                    // Any other letter, for example 'B', throws.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + charAt);
                }
            }
            // Scanning resumes where the last number or separator ended.
            i3 = i5;

        }
        return arrayList;
    }

    @Override
    public void onResult(PendingTask task) {
        // value is the continuation waiting on this task.
        CancellableContinuation continuation = (CancellableContinuation) value;
        // The task's error, else its cancellation, else its result goes on to the continuation.
        Exception error = task.getException();
        if (error != null) {
            continuation.resumeWith(new Failure(error));
        } else if (task.canceled) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }

    @Override
    public void onLocationFailed(Exception e) {
        CancellableContinuation continuation = (CancellableContinuation) value;
        // Wraps the cause in a NoLocationException, so the waiting coroutine receives it as its
        // failure.
        Failure ex2 = new Failure(new NoLocationException(1, null, e));
        continuation.resumeWith(ex2);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at run time, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
