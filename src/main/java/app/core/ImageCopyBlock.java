/*
 * Packs seven unrelated suspendable block bodies into one class, and the stage number chooses
 * which one runs. The bodies build item bindings for a notification list, map player states onto a
 * loading view and slider, load font typefaces from assets, copy an image plane into a bitmap,
 * update a hint chip, write three byte arrays to a stream, and assemble a metadata source. Each
 * call to invoke goes through create, which builds a fresh instance with the same stage and
 * captured values, and then runs invokeSuspend on that copy with the unit value. The captures stay
 * fixed per instance, while subject holds either a fourth captured value or the argument passed to
 * create, depending on the stage. Any throwable raised by a body is rethrown unchecked.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.Image;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.PlaybackException;

import dralalio.launcher.R;
import dralalio.launcher.ui.LoadingAnimationView;
import dralalio.launcher.util.exception.ClientIsOutdatedException;

import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImageCopyBlock extends SuspendLambda implements SuspendBlock {
    /**
     * Captured values whose type depends on the stage; create and invokeSuspend cast them back to
     * the types each stage expects, so a mismatch fails with a ClassCastException at that cast.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Not final because stages 1, 4 and 5 set it after construction to the argument given to
     * create, while the other stages pass it to the five-argument constructor as a fourth capture.
     */
    public Object subject;
    // Selects which block body this instance runs
    public final int stage;

    /**
     * Leaves subject null; stages 1, 4 and 5 use this form and assign subject right after
     * construction.
     */
    public ImageCopyBlock(Object sayi, Object chat, Object nm, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.firstCapture = sayi;
        this.secondCapture = chat;
        this.thirdCapture = nm;
    }

    /**
     * Used by stages 0, 2, 3 and 6, where subject is a captured value fixed at construction.
     */
    public ImageCopyBlock(Object sayi, Object chat, Object nm, Object cc, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.subject = sayi;
        this.firstCapture = chat;
        this.secondCapture = nm;
        this.thirdCapture = cc;
    }

    @Override
    public final Continuation create(Continuation continuation, Object sayi) {
        // Copies this block for a new run, so the returned instance has its own subject. In stages
        // 0, 2, 3 and 6 the argument sayi is ignored, since their bodies read only the captured
        // values.
        switch (this.stage) {
            case 0:
                return new ImageCopyBlock(
                        (List) this.subject,
                        (NotificationListHolder) this.firstCapture,
                        (ItemRegistry) this.secondCapture,
                        (Cell) this.thirdCapture,
                        continuation, 0);
            case 1: {
                ImageCopyBlock ocm = new ImageCopyBlock(
                        (PlayerHolder) this.firstCapture,
                        (LoadingAnimationView) this.secondCapture,
                        (Slider) this.thirdCapture,
                        continuation, 1);
                ocm.subject = sayi;
                return ocm;
            }
            case 2:
                return new ImageCopyBlock(
                        (Timeline) this.subject,
                        (Context) this.firstCapture,
                        (String) this.secondCapture,
                        (String) this.thirdCapture,
                        continuation, 2);
            case 3:
                return new ImageCopyBlock((Image.Plane) this.subject,
                        (Image) this.firstCapture,
                        (ByteBuffer) this.secondCapture,
                        (Bitmap) this.thirdCapture,
                        continuation, 3);
            case 4: {
                ImageCopyBlock ocm = new ImageCopyBlock(
                        (Chip) this.firstCapture,
                        (ThemeEditorFragment) this.secondCapture,
                        (View) this.thirdCapture,
                        continuation, 4);
                ocm.subject = sayi;
                return ocm;
            }
            case 5: {
                ImageCopyBlock ocm2 = new ImageCopyBlock(
                        (byte[]) this.firstCapture,
                        (byte[]) this.secondCapture,
                        (byte[]) this.thirdCapture,
                        continuation, 5);
                ocm2.subject = sayi;
                return ocm2;
            }
            // Any stage outside 0 to 5 lands here and produces an instance with stage 6, whose
            // body is also the default branch of invokeSuspend.
            default:
                return new ImageCopyBlock(
                        (MediaBuilder) this.subject,
                        (ContextHolder) this.firstCapture,
                        (TaskHandler) this.secondCapture,
                        (String) this.thirdCapture,
                        continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object sayi, Object apar) {
        // The casts on sayi only check the argument type each stage expects. Stages 0 and 6 return
        // the body's result, a list or a metadata source, while the other stages discard it and
        // return the unit value.
        switch (this.stage) {
            case 0:
                return ((ImageCopyBlock) this.create((Continuation) apar, (CoroutineScope3) sayi)).invokeSuspend(UnitMarker.INSTANCE);
            case 1:
                ((ImageCopyBlock) this.create((Continuation) apar, (ErrorInfo) sayi)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 2:
                ((ImageCopyBlock) this.create((Continuation) apar, (CoroutineScope3) sayi)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 3:
                ((ImageCopyBlock) this.create((Continuation) apar, (CoroutineScope3) sayi)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 4:
                ((ImageCopyBlock) this.create((Continuation) apar, (ChipVisibility) sayi)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            case 5:
                ((ImageCopyBlock) this.create((Continuation) apar, (OutputStream) sayi)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            default:
                return ((ImageCopyBlock) this.create((Continuation) apar, (CoroutineScope3) sayi)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every stage passes the incoming result to throwIfFailure before doing its work, so a
        // failed resume is raised instead of running the body.
        try {
            switch (this.stage) {
                case 0: {
                    ResultUtils.throwIfFailure(obj);
                    // z records whether the list has exactly one element; with an empty list the
                    // loop never runs and an empty result list is returned.
                    boolean z = ((List) this.subject).size() == 1;
                    int boyut = CapacityUtils.idealCapacity((List) this.subject, 10);
                    ArrayList arrayList = new ArrayList(boyut);
                    Iterator it = ((List) this.subject).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        // i is the zero-based index of the current item and i2 the next one; i can
                        // only turn negative by wrapping past Integer.MAX_VALUE, and that case is
                        // reported through throwOverflow.
                        int i2 = i + 1;
                        if (i < 0) {
                            ItemListFactory.throwOverflow();
                        }
                        NotificationItem biti = (NotificationItem) it.next();

                        boolean bite;
                        ContentState content = biti.getContentState();
                        NotificationListHolder holder = (NotificationListHolder) this.firstCapture;
                        NotificationItem item = biti;
                        ItemRegistry registry = (ItemRegistry) this.secondCapture;
                        Cell cell = (Cell) this.thirdCapture;

                        // 2 only when the list holds a single item that has a content key, else 1
                        bite = z && content.contentKey != null;

                        ItemConfig config = holder.config;
                        // Each binding gets its own cell that copies the captured row and column
                        // and uses the item's index as the third value; for example, the third
                        // item under cell (2, 5) gets Cell(2, 5, 2).
                        Cell cl = new Cell(cell.row, cell.column, i);
                        int b = bite ? 2 : 1;
                        SettingsPreferences st = config.settings;
                        ItemSettings is = config.itemSettings;
                        // Settings, file system and icon size come from the holder's config, so
                        // all bindings made by one call share them.
                        arrayList.add(new ItemBinding(item, registry, content, cl, b, st, is, config.fileSystem, config.iconSize));
                        i = i2;
                    }
                    return arrayList;
                }
                case 1: {
                    // Maps the player state in subject onto the loading view, the slider and the
                    // dialog host. States are compared with matches in order and the first match
                    // wins, except PlaybackError, which carries its exception and is tested by
                    // type.
                    ErrorInfo boon = (ErrorInfo) this.subject;
                    ResultUtils.throwIfFailure(obj);
                    PlayerHolder holder = (PlayerHolder) this.firstCapture;
                    LazyValue dialogHostValue = holder.stateValue;

                    LoadingAnimationView ladview = (LoadingAnimationView) this.secondCapture;
                    Slider value = (Slider) this.thirdCapture;
                    UnitMarker unitui = null;

                    if (ArrayConverters.matches(boon, StateBuffering.INSTANCE)) {
                        ladview.show();
                        unitui = UnitMarker.INSTANCE;
                    } else if (ArrayConverters.matches(boon, StateReady.INSTANCE)) {
                        ladview.hide();
                        // Once the player is ready, the pending disposable is disposed and the
                        // slider becomes visible.
                        Disposable disposable = holder.pendingDisposable;
                        disposable.dispose();
                        value.setVisibility(View.VISIBLE);
                        unitui = UnitMarker.INSTANCE;
                    } else if (ArrayConverters.matches(boon, StateEnded.INSTANCE)) {
                        // Ended changes nothing on screen but still counts as a handled state.
                        unitui = UnitMarker.INSTANCE;
                    } else if (ArrayConverters.matches(boon, NoError.INSTANCE)) {
                        value.setVisibility(View.INVISIBLE);
                        unitui = UnitMarker.INSTANCE;
                    } else if (boon instanceof PlaybackError) {
                        value.setVisibility(View.INVISIBLE);
                        // The dialog host is read from the lazy value only on the error and
                        // outdated paths.
                        DialogHost dialogHost = (DialogHost) dialogHostValue.getValue();
                        PlaybackException error = ((PlaybackError) boon).error;
                        ((DefaultDialogHost) dialogHost).reportError("Failed to play video", error);
                        unitui = UnitMarker.INSTANCE;
                    } else if (ArrayConverters.matches(boon, StateOutdated.INSTANCE)) {
                        DialogHost.show((DialogHost) dialogHostValue.getValue(), new ClientIsOutdatedException());
                        unitui = UnitMarker.INSTANCE;
                    } else {
                        // Any state not listed above goes to fail.
                        Assertions.fail();
                    }
                    return unitui;
                }
                case 2: {
                    ResultUtils.throwIfFailure(obj);
                    // Loads a typeface for each font entry of the timeline and stores it on the
                    // entry in place.
                    Collection collection = ((Timeline) this.subject).fontEntries.values();

                    Context context = (Context) this.firstCapture;
                    for (Object obj2 : collection) {
                        FontEntry entry = (FontEntry) obj2;
                        String path = entry.path;
                        String directory = (String) this.secondCapture;
                        String extension = (String) this.thirdCapture;
                        String assetName = entry.name;
                        // Example: directory "fonts/", path "Body" and extension ".ttf" give the
                        // asset path "fonts/Body.ttf".
                        String fontPath = directory + path + extension;
                        Typeface typeface;
                        try {
                            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                        } catch (Exception e) {
                            TagRegistry.registryLock.getClass();
                            continue;
                        }
                        try {
                            boolean italic = StringSearch.contains(assetName, "Italic", false);
                            boolean bold = StringSearch.contains(assetName, "Bold", false);
                            // Style values match the Typeface constants. A name containing both
                            // words, such as "Sans-BoldItalic", gives 3 (BOLD_ITALIC); "Italic"
                            // alone gives 2; "Bold" alone gives 1; neither gives 0 (NORMAL).
                            int style = (bold && italic) ? 3 : italic ? 2 : bold ? 1 : 0;
                            // The typeface is restyled only when the loaded asset's own style
                            // differs from the one derived from its name.
                            if (typeface.getStyle() != style) {
                                typeface = Typeface.create(typeface, style);
                            }
                            entry.typeface = typeface;
                        } catch (Exception e) {
                            TagRegistry.registryLock.getClass();
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
                case 3: {
                    ByteBuffer buffer = (ByteBuffer) this.secondCapture;
                    ResultUtils.throwIfFailure(obj);
                    Image.Plane plane = (Image.Plane) this.subject;
                    // buffer2 holds the bytes of one pixel, so it is sized by the pixel stride;
                    // reading indices 0 to 3 needs a stride of at least four bytes.
                    byte[] buffer2 = new byte[plane.getPixelStride()];
                    Bitmap bitmap = (Bitmap) this.thirdCapture;
                    // The bitmap must be mutable and at least as large as the image, because
                    // setPixel rejects coordinates outside it.
                    Image sayi = (Image) this.firstCapture;
                    // Each row starts at rowStride times y, which skips any padding after the
                    // previous row. With a row stride of 4096 and a width of 1000 at four bytes
                    // per pixel, row 2 begins at byte 8192, and bytes 4000 to 4095 of each row are
                    // never read.
                    for (int y = 0; y < sayi.getHeight(); y++) {
                        ((Buffer) buffer).position(plane.getRowStride() * y);
                        for (int x = 0; x < sayi.getWidth(); x++) {
                            // Each get consumes one full pixel stride and advances the buffer
                            // position. Masking with 255 stops bytes above 0x7F from
                            // sign-extending, so the bytes 0x10, 0x20, 0x30, 0xFF become the
                            // colour 0xFF102030.
                            buffer.get(buffer2, 0, plane.getPixelStride());
                            // RGBA bytes packed into an ARGB pixel
                            bitmap.setPixel(x, y, (buffer2[3] & 255) << 24 | (buffer2[0] & 255) << 16 | (buffer2[1] & 255) << 8 | (buffer2[2] & 255));
                        }
                    }
                    return UnitMarker.INSTANCE;
                }
                case 4: {
                    Chip ggroup = (Chip) this.firstCapture;
                    ChipVisibility mode = (ChipVisibility) this.subject;
                    ResultUtils.throwIfFailure(obj);
                    // Ordinal 1 shows a gesture hint that cannot be clicked. Ordinal 2 shows an
                    // alert hint whose click goes to a ButtonClickListener tied to the fragment
                    // and view. Ordinal 0 leaves the text and icon as they are, and any other
                    // ordinal reaches fail.
                    int ordinal = mode.ordinal();
                    if (ordinal == 1) {
                        ggroup.setText(R.string.wallpaper_drag_zoom_hint);
                        ggroup.setChipIconResource(R.drawable.ic_ip_act_gesture_tap);
                        // Clearing the listener and turning clickable off removes any handler left
                        // over from the alert state.
                        ggroup.setOnClickListener(null);
                        ggroup.setClickable(false);
                    } else if (ordinal == 2) {
                        ggroup.setText(R.string.wallpaper_unavailable_hint);
                        ggroup.setChipIconResource(R.drawable.ic_ip_act_alert);
                        ggroup.setOnClickListener(new ButtonClickListener(10, (ThemeEditorFragment) this.secondCapture, (View) this.thirdCapture));
                    } else if (ordinal != 0) {
                        Assertions.fail();
                        return null;
                    }
                    boolean gvt = mode != ChipVisibility.HIDDEN;
                    // Fades in from zero alpha over 300 ms only when the chip goes from not
                    // visible to visible, so repeated updates while it is shown do not replay the
                    // animation.
                    if (gvt && ggroup.getVisibility() != View.VISIBLE) {
                        ggroup.setAlpha(0f);
                        ggroup.animate().alpha(1f).setInterpolator(Easing.INSTANCE).setDuration(300L);
                    }
                    // HIDDEN maps to GONE, so the chip also gives up its layout space.
                    ggroup.setVisibility(gvt ? View.VISIBLE : View.GONE);
                    return UnitMarker.INSTANCE;
                }
                case 5: {
                    OutputStream imageByteStream = (OutputStream) this.subject;
                    ResultUtils.throwIfFailure(obj);
                    // Writes the three arrays back to back in capture order; an IOException from
                    // the stream reaches the catch below and is rethrown unchecked.
                    imageByteStream.write((byte[]) this.firstCapture);
                    imageByteStream.write((byte[]) this.secondCapture);
                    imageByteStream.write((byte[]) this.thirdCapture);
                    return UnitMarker.INSTANCE;
                }
                default: {
                    ResultUtils.throwIfFailure(obj);
                    MediaBuilder muritesai = (MediaBuilder) this.subject;
                    // The reader is built from the captured context and later supplies the track
                    // components for the returned source.
                    final PackNameReader asworker = new PackNameReader(((ContextHolder) this.firstCapture).context, 6);
                    TaskHandler taskHandler = (TaskHandler) this.secondCapture;
                    String columnName = (String) this.thirdCapture;
                    // Parses the captured string into a config whose source carries the uri and
                    // type hint used by both configuration tests below.
                    SourceConfig sourceConfig = SourceConfig.parse(columnName);
                    SourceLocation location = sourceConfig.source;
                    Uri uri = location.uri;
                    String typeHint = location.typeHint;
                    // portCount is 1 when getConfiguration returns 4 for the source's uri and type
                    // hint, else 0.
                    int portCount = ChannelMasks.getConfiguration(uri, typeHint) == 4 ? 1 : 0;
                    // The check lets the builder be null only when portCount is 1.
                    Preconditions2.checkArgument(portCount != 0 || muritesai != null);
                    PreparedSource preparedSource;
                    // In that case no prepared source is built, and MetadataSource receives null
                    // for it.
                    if (portCount != 0 && muritesai == null) {
                        preparedSource = null;
                    } else {
                        SourceListener portSource2;
                        // Repeats the same configuration test: a result of 4 selects
                        // ExtendedFactory with explicit options, and anything else selects
                        // DefaultFactory built on the builder alone.
                        if (ChannelMasks.getConfiguration(uri, typeHint) == 4) {
                            FactoryOptions options = new FactoryOptions();
                            options.helper = new FactoryHelper(0);
                            options.enabled = true;
                            options.mode = 3;
                            portSource2 = new ExtendedFactory(muritesai, options);
                        } else {
                            portSource2 = new DefaultFactory(muritesai);
                        }
                        preparedSource = portSource2.create(sourceConfig);
                    }
                    // Components are created from fixed default formats and wrapped in a
                    // TaggedDelegate that goes into the returned source together with the config
                    // and task handler.
                    TrackFormat2[] foo = asworker.createComponents(ChannelMasks.getDefault(null), new TrackFormatDefault(29), new SubscriptionState(29), new ChannelFormat(28), new ChannelFormat(29));
                    return new MetadataSource(sourceConfig, preparedSource, taskHandler, new TaggedDelegate(foo));
                }
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped here: each throwable, checked ones included, leaves invokeSuspend
            // as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown with no wrapper and
     * no throws clause at the call site; the return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
