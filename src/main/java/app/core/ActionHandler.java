/*
 * Bundles many unrelated one-argument callbacks behind one Action type. The constructor pairs an
 * integer selector with a captured object. invoke switches on that selector, casts the capture and
 * the argument to the types the chosen branch expects, and runs that branch. The branches fill in
 * dialog and bottom-sheet builders, set stored flags, migrate a preference, patch a request batch,
 * add query parameters to an API call, queue animation steps and build a border drawing. The
 * border branch keeps a reusable path, bitmap and canvas cache on the captured ChartConfig. Each
 * selector must be paired with a capture of the matching type, because a mismatch fails only when
 * invoke runs, as a ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.themes.ArtistInformation;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.color_palette.ColorPalette;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

// Runs one of several small callbacks, selected by classId, on the captured object.
public final class ActionHandler implements Action {
    /**
     * Picks which branch of invoke runs. The values 0 through 28 each have their own case, and
     * every other value, negatives included, falls to the default branch that builds StoredData.
     */
    public final int classId;
    /**
     * The object the chosen branch casts and works on; its required type depends on classId, and
     * several branches write into it, such as the border cache on ChartConfig or the error flags
     * on the journal and entry writers.
     */
    public final Object capture;

    /**
     * Nothing is checked here, so any int and any object, null included, are accepted; a wrong
     * pairing shows up only when invoke runs that branch.
     */
    public ActionHandler(int i, Object obj) {
        this.classId = i;
        this.capture = obj;
    }

    /**
     * The type of obj and the type of the return value both depend on classId. Most cases return
     * Unit.INSTANCE, and the flag-setting cases return true.
     */
    @Override
    public final Object invoke(Object obj) {
        // Assigned only by the three thickness branches, which can return null when
        // SwitchUtils.unreachable returns instead of throwing.
        Object result;
        switch (this.classId) {
            case 0:
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.capture;
                // Compares by reference, so only the very same collection object gets the
                // placeholder; an equal but distinct collection is still formatted with
                // String.valueOf.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 1:
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.capture;
                // obj must be a Map.Entry; key and value are checked against the map separately,
                // so an entry whose key and value are both the map itself renders as "(this
                // Map)=(this Map)".
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                // Example: an entry with key "a" and value 1 gives "a=1".
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 2:
                final AddItemActivity activity = (AddItemActivity) this.capture;
                DialogBuilder onShow = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow, "add_to_home_screen");
                onShow.setTitle(onShow.context.getText(R.string.app_options_add_to_home_screen));
                // The builder is filled in this order: analytics name, title, a preview layout
                // chosen by request type, then a single okay button.
                int requestType = activity.pinItemRequest.getRequestType();
                // Type 1 gets the shortcut preview layout and type 2 the widget preview layout,
                // each with a PinPreviewBinder whose selector is 0 or 1 to match; any other type
                // throws SwitchCaseException carrying that type.
                if (requestType != 1) {
                    if (requestType != 2) {
                        throw new SwitchCaseException(activity.pinItemRequest.getRequestType());
                    }
                    onShow.setContentLayout(R.layout.dialog_content_widget_preview, new PinPreviewBinder(activity, 1));
                } else {
                    onShow.setContentLayout(R.layout.dialog_content_shortcut_preview, new PinPreviewBinder(activity, 0));
                }
                // The okay text goes into the negative slot and is the only button this branch
                // adds before setDefaultNegativeButton is applied.
                DialogBuilder.setNegativeButtonOptions(onShow, onShow.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                DialogBuilder.setDefaultNegativeButton(onShow);
                return Unit.INSTANCE;
            case 3:
                final NoFavoritesState noFavoritesState = (NoFavoritesState) this.capture;
                DialogBuilder onShow2 = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow2, "no_favorites");
                // The message is produced by DialogTexts.resolveText from the title string and the
                // explanation string.
                DialogBuilder.setMessage(onShow2, DialogTexts.resolveText(onShow2.context, R.string.dialog_no_favorites_title, onShow2, R.string.add_to_favorites_explanation), 6);
                DialogBuilder.setNegativeButtonOptions(onShow2, onShow2.context.getText(R.string.dialog_no_favorites_positive), null, false, false, null, null, 126);
                // The negative slot carries the string named dialog_no_favorites_positive and this
                // positive slot the one named dialog_no_favorites_negative; only this button gets
                // a handler, a StateClickHandler bound to the captured state with selector 0.
                DialogBuilder.setPositiveButton(onShow2, onShow2.context.getText(R.string.dialog_no_favorites_negative), false, new StateClickHandler(noFavoritesState, null, 0), 6);
                return Unit.INSTANCE;
            case 4:
                final ScrollingTarget scrollingTarget = (ScrollingTarget) this.capture;
                ViewHolderState onSetState = (ViewHolderState) obj;
                // Nothing is returned but Unit: the effect of this branch is the value written
                // into the argument's entries map.
                Map entries = onSetState.entries;
                // Tracks are inserted type A first, then type B, and LinkedHashMap keeps that
                // insertion order.
                Map tracks = new LinkedHashMap<>();
                TrackBuilder scrollTrack = new TrackBuilder();
                scrollTrack.first = new TaskSourceAction(scrollingTarget, null, 0);
                // Only the first track gets a second action, an InertiaAnimator; the second
                // track's second slot keeps whatever a new TrackBuilder starts with.
                scrollTrack.second = new InertiaAnimator(scrollingTarget, null, 1);
                tracks.put(ViewKeyTypeA.INSTANCE, new TrackPair(scrollTrack.first, scrollTrack.second));
                TrackBuilder secondTrack = new TrackBuilder();
                // Same capture as the first track but selector 1 instead of 0, so the two tracks
                // run different TaskSourceAction variants.
                secondTrack.first = new TaskSourceAction(scrollingTarget, null, 1);
                tracks.put(ViewKeyTypeB.INSTANCE, new TrackPair(secondTrack.first, secondTrack.second));
                // Map.put replaces any earlier holder under ViewKeyEntry; the holder gets null for
                // its first two arguments and a read-only view of the two tracks.
                entries.put(ViewKeyEntry.INSTANCE, new TrackHolder(null, null, MapUtils.readOnly(tracks)));
                return Unit.INSTANCE;
            case 5:
                final LoadingState loadingState = (LoadingState) this.capture;
                DialogBuilder onShow3 = (DialogBuilder) obj;
                // Shows a loading title, hands setLocationLoading a LoadingExitAction bound to the
                // captured state with selector 2, and calls clearShowPending only after that
                // content is set.
                DialogBuilder.setAnalyticsName(onShow3, "privacy_analytics_loading");
                onShow3.setTitle(onShow3.context.getText(R.string.loading));
                onShow3.setLocationLoading(new LoadingExitAction(loadingState, null, 2));
                onShow3.clearShowPending();
                return Unit.INSTANCE;
            case 6:
                final AnyconsConfig$Outline$Thickness outlineThickness = (AnyconsConfig$Outline$Thickness) this.capture;
                AnimationTarget outline = (AnimationTarget) obj;
                // THIN queues one moveBy step; BOLD queues the same step and then a second one
                // with 0.3f and a last argument of 150, so the two thicknesses differ only by that
                // extra call.
                switch (outlineThickness) {
                    case THIN:
                        outline.moveBy(0.2f, 1, 0);
                        result = Unit.INSTANCE;
                        break;
                    case BOLD:
                        outline.moveBy(0.2f, 1, 0);
                        outline.moveBy(0.3f, 1, 150);
                        result = Unit.INSTANCE;
                        break;
                    // Any other constant goes to SwitchUtils.unreachable; if that call returns,
                    // the branch yields null.
                    default:
                        SwitchUtils.unreachable();
                        result = null;
                        break;
                }
                return result;
            case 7:
                final AnyconsConfig$OutlineChroma$Thickness outlineChromaThickness = (AnyconsConfig$OutlineChroma$Thickness) this.capture;
                AnimationTarget outlineChroma = (AnimationTarget) obj;
                // Same one-or-two-step rule as the outline branch, applied to the outline-chroma
                // thickness enum.
                switch (outlineChromaThickness) {
                    case THIN:
                        outlineChroma.moveBy(0.2f, 1, 0);
                        result = Unit.INSTANCE;
                        break;
                    case BOLD:
                        outlineChroma.moveBy(0.2f, 1, 0);
                        outlineChroma.moveBy(0.3f, 1, 150);
                        result = Unit.INSTANCE;
                        break;
                    default:
                        SwitchUtils.unreachable();
                        result = null;
                        break;
                }
                return result;
            case 8:
                final AnyconsConfig$Material$Thickness materialThickness = (AnyconsConfig$Material$Thickness) this.capture;
                AnimationTarget material = (AnimationTarget) obj;
                // Same one-or-two-step rule again, applied to the material thickness enum.
                switch (materialThickness) {
                    case THIN:
                        material.moveBy(0.2f, 1, 0);
                        result = Unit.INSTANCE;
                        break;
                    case BOLD:
                        material.moveBy(0.2f, 1, 0);
                        material.moveBy(0.3f, 1, 150);
                        result = Unit.INSTANCE;
                        break;
                    default:
                        SwitchUtils.unreachable();
                        result = null;
                        break;
                }
                return result;
            case 9:
                // Only the captured state's context is used, to resolve the two fixed resource
                // colors below.
                Context context = ((ThemeColorState) this.capture).context;
                final OklchColor oklch = (OklchColor) obj;
                double hue = oklch.hue;
                // Hue passes through unchanged, while lightness goes through
                // CommonUtils.lerpScaled with the bounds 0.75 and 0.9.
                double lightness = CommonUtils.lerpScaled(oklch.lightness, 0.75d, 0.9d);
                // Chroma is capped at 0.15: an input of 0.22 becomes 0.15, while 0.1 is kept as
                // is.
                double minOf = Math.min(oklch.chroma, 0.15d);
                OklchColor squareColor = new OklchColor(lightness, minOf, hue);
                // The derived OKLCH color is converted to ARGB and paired with two resource
                // colors, so only the first KeycapColors value follows the input.
                return new KeycapColors(squareColor.toArgb(), context.getColor(R.color.clicks_clover_dark), context.getColor(R.color.clicks_keycap_dark_stroke));
            case 10:
                final ResultsTipState resultsTip = (ResultsTipState) this.capture;
                // Stores the dismissal flag through the captured state's value and returns true
                // without reading obj; the voting and survey tip branches do the same with their
                // own keys.
                Database3.setFlag(resultsTip.value, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true);
                return true;
            case 11:
                final VotingTipState votingTip = (VotingTipState) this.capture;
                Database3.setFlag(votingTip.value, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true);
                return true;
            case 12:
                final PrefsMigration prefsMigration = (PrefsMigration) this.capture;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                // Migrates one preference. If the old limit flag is true, the show flag is turned
                // off. Example: limit true leaves show false and no limit key; limit false or
                // absent leaves show untouched and still removes the limit key. Reads go to prefs
                // and writes go to the passed editor, so nothing is saved until that editor is
                // committed or applied.
                if (prefsMigration.prefs.getBoolean("dralalio.launcher.key.LIMIT_MOST_USED_APPS", false)) {
                    editor.putBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", false);
                }
                // Runs whatever the old value was, so the old key is gone after every run of this
                // branch.
                editor.remove("dralalio.launcher.key.LIMIT_MOST_USED_APPS");
                return Unit.INSTANCE;
            case 13:
                final TaskDispatcher2 dispatcher = (TaskDispatcher2) this.capture;
                Set installedIds = (Set) obj;
                TaskStore dispatchConfig = dispatcher.store;
                // Builds a TaskGroup from the set passed in and the dispatcher store's nine
                // values, read in order from first to ninth.
                new TaskGroup(installedIds, dispatchConfig.first, dispatchConfig.second, dispatchConfig.third, dispatchConfig.fourth, dispatchConfig.fifth, dispatchConfig.sixth, dispatchConfig.seventh, dispatchConfig.eighth, dispatchConfig.ninth);
                return Unit.INSTANCE;
            case 14:
                // Filled below with the artist's name as the only argument of the designed-by
                // message.
                FormatArg[] creditArgs = new FormatArg[1];
                final ArtistInformation themeArtist = (ArtistInformation) this.capture;
                DialogBuilder onShow4 = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow4, "theme_artist_credits");
                onShow4.setTitle(onShow4.context.getText(R.string.artist_credits_title));
                // The content shows the artist signature layout, bound through a ClickListener
                // with selector 5 to the captured artist.
                onShow4.setContentLayout(R.layout.dialog_content_artist_signature, new ClickListener(5, themeArtist));
                // FormatArg is built with selector 3 around the artist's name before the message
                // is formatted with it.
                creditArgs[0] = new FormatArg(3, themeArtist.name);
                DialogBuilder.setMessage(onShow4, SpannedTexts.format(onShow4.context, R.string.artist_credits_designed_by_message, creditArgs), 6);
                // The see-more button, which runs ArtistLinkAction for this artist, is added only
                // when a website is set; without one the dialog has just the close button.
                if (themeArtist.website != null) {
                    DialogBuilder.setNegativeButtonOptions(onShow4, onShow4.context.getText(R.string.artist_credits_see_more_button), null, false, false, "button_see_more", new ArtistLinkAction(themeArtist, null, 0), 30);
                }
                DialogBuilder.setPositiveButton(onShow4, onShow4.context.getText(R.string.button_close), false, null, 14);
                return Unit.INSTANCE;
            case 15:
                final BaseActivity baseActivity = (BaseActivity) this.capture;
                // Ignores obj and finishes the captured activity.
                baseActivity.finish();
                return Unit.INSTANCE;
            case 16:
                final ProFeatureState proFeatureState = (ProFeatureState) this.capture;
                DialogBuilder onShow5 = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow5, "pro_feature");
                onShow5.setTitle(onShow5.context.getText(R.string.pref_lock_screen_implementation_title_v2));
                // markBusy is called before the message is set, and showProgress reads the state's
                // closeWhenResolved flag; the only button, keep-disabled, has no handler.
                DialogBuilder.markBusy(onShow5);
                DialogBuilder.setMessage(onShow5, onShow5.context.getText(R.string.pref_lock_screen_implementation_summary_v2), 6);
                DialogBuilder.showProgress(onShow5, proFeatureState.closeWhenResolved, false, 6);
                DialogBuilder.setPositiveButton(onShow5, onShow5.context.getText(R.string.button_keep_disabled), false, null, 14);
                return Unit.INSTANCE;
            case 17:
                final HideAppsState hideAppsState = (HideAppsState) this.capture;
                DialogBuilder onShow6 = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow6, "hide_apps_intro");
                // The message is built from two strings; the negative slot carries
                // hide_apps_title, and the positive cancel button runs a StateClickHandler with
                // selector 1.
                DialogBuilder.setMessage(onShow6, DialogTexts.resolveText(onShow6.context, R.string.hide_apps_optimize_app_list, onShow6, R.string.hide_apps_explanation_v2), 6);
                DialogBuilder.setNegativeButtonOptions(onShow6, onShow6.context.getText(R.string.hide_apps_title), null, false, false, null, null, 126);
                DialogBuilder.setPositiveButton(onShow6, onShow6.context.getText(R.string.button_cancel), false, new StateClickHandler(hideAppsState, null, 1), 6);
                // The same captured state also receives the dismiss listener, a ClickListener with
                // selector 6.
                onShow6.setDismissListener(new ClickListener(6, hideAppsState));
                return Unit.INSTANCE;
            case 18: {
                // Builds the border drawing for a shape. It turns the config's borderWidth into a
                // whole-pixel stroke using the scope density, gets the shape's outline for the
                // current size, and picks a drawing strategy by outline type. The result is the
                // DrawNode returned by scope.drawWith. The path, bitmap, canvas and canvas scope
                // caches on the config are created on first need and reused on later calls.
                final ChartConfig plot = (ChartConfig) this.capture;
                MeasureResult scope = (MeasureResult) obj;
                // Stays 0 unless the cached bitmap's config is usable for the requested one; it is
                // read only in the path-outline branch.
                int configMatches = 0;
                float borderWidth = plot.borderWidth;
                DrawNode drawResult;
                // The border is drawn only when the scaled width is not negative and the shorter
                // side of the size is positive; a size with zero width or height instead draws a
                // SimpleDrawLambda with selector 13.
                if (scope.getDensity() * borderWidth >= 0.0f
                        && SizeUtils.minDimension(scope.cacheParams.getSize()) > 0.0f) {
                    float strokeWidth;
                    // A width equal to zero becomes a 1-pixel hairline. Any other width is scaled
                    // by density and rounded up: 1.5 at density 2 gives ceil(3.0) = 3 pixels, and
                    // 1.2 at density 2 gives ceil(2.4) = 3.
                    if (DpUtils.equal(plot.borderWidth, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        float width = plot.borderWidth;
                        strokeWidth = (float) Math.ceil(scope.getDensity() * width);
                    }
                    // The stroke is capped at half the shorter side, rounded up. For a 100 by 40
                    // size that cap is ceil(20) = 20, so a 3-pixel stroke stays 3; for 15 by 15
                    // the cap is ceil(7.5) = 8.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(scope.cacheParams.getSize()) / 2.0f));
                    float halfStroke = min / 2.0f;
                    // Packs two floats into one long, the first in the high 32 bits and the second
                    // in the low 32, the same layout the size values are unpacked with. With a
                    // 3-pixel stroke both halves are 1.5.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Width comes from the high half of the packed size and height from the low
                    // half; a 100 by 40 size with a 3-pixel stroke gives an inset of 97 by 37.
                    float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    // For 15 by 15 with an 8-pixel stroke this is 16, more than 15, so fillArea is
                    // true; for 100 by 40 with 3 pixels it is 6, and fillArea is false.
                    float doubleStroke = min * 2.0f;
                    // The stroke covers the whole shape, so it is drawn filled.
                    boolean fillArea = doubleStroke > SizeUtils.minDimension(scope.cacheParams.getSize());
                    // A path outline uses a cached bitmap unless filled, a rounded outline draws a
                    // stroke or a combined path, a plain rectangle draws a rect, and any other
                    // outline type goes to SwitchUtils.unreachable.
                    ShapeOutline shapeOutline = plot.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                    if (shapeOutline instanceof PathOutline) {
                        SolidBrush brush = plot.brush;
                        PathOutline pathOutline = (PathOutline) shapeOutline;
                        DrawPath path = pathOutline.path;
                        // When filled, the outline path is drawn directly through BorderDrawLambda
                        // with selector 15, and the bitmap cache is not touched.
                        if (fillArea) {
                            drawResult = scope.drawWith(new BorderDrawLambda(15, pathOutline, brush));
                        } else {
                            TintFilter tint;
                            int bitmapConfig;
                            // A brush yields a tint from its color with alpha forced to 1 and
                            // requests bitmap config 1; without a brush there is no tint and
                            // config 0 is requested.
                            if (brush != null) {
                                long color = ColorUtils.withAlpha(brush.color, 1.0f);
                                tint = new TintFilter(5, color);
                                bitmapConfig = 1;
                            } else {
                                bitmapConfig = 0;
                                tint = null;
                            }
                            Bounds bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache lives on the captured config, so later calls for the same
                            // config reuse its objects instead of allocating them again.
                            BorderDrawCache cache = plot.borderCache;
                            if (cache == null) {
                                cache = new BorderDrawCache();
                                plot.borderCache = cache;
                            }
                            DrawPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            // The shared path is cleared on every call, so it never keeps geometry
                            // from an earlier size. It is rebuilt as the bounds rectangle combined
                            // with the outline path using operation 0.
                            borderPath.reset();
                            DrawPath.addRect(borderPath, bounds);
                            borderPath.combine(borderPath, path, 0);
                            // Receives the bitmap handed to CachedPathBorderDraw, and is set only
                            // once drawing into that bitmap has finished.
                            ObjectHolder bitmapHolder = new ObjectHolder();
                            // Packs the integer pixel width and height of the path bounds, each
                            // rounded up: bounds running from 0.5 to 10.2 across give ceil(9.7) =
                            // 10.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderDrawCache drawCache = plot.borderCache;
                            BitmapImage image = drawCache.image;
                            CanvasWrapper canvas = drawCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int config = image.getConfig();
                                currentConfig = new BitmapConfig(config);
                            } else {
                                currentConfig = null;
                            }
                            // With no cached bitmap, configMatches stays 0. A cached bitmap whose
                            // config is 0 matches whatever was requested. Any other cached config
                            // matches only when it equals the requested one: cached 1 with
                            // requested 1 matches, cached 1 with requested 0 does not.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig repeatConfig;
                                if (image != null) {
                                    int config = image.getConfig();
                                    repeatConfig = new BitmapConfig(config);
                                } else {
                                    repeatConfig = null;
                                }
                                if (repeatConfig != null && bitmapConfig == repeatConfig.value) {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            updateBitmap: {
                                // The cached bitmap and canvas are reused only if both exist,
                                // neither side is smaller than the path-bounds size, and the config
                                // matches. Otherwise a new bitmap and canvas replace them in the
                                // cache.
                                if (image != null && canvas != null) {
                                    // Example: a cached 12 by 12 bitmap with a matching config is
                                    // reused for a needed 10 by 10, while a needed width of 13
                                    // forces a new one; so the cached bitmap may be larger than
                                    // needed, never smaller.
                                    float scopeWidth = (float) (int) (bitmapSize >> 32);
                                    Bitmap bitmap = image.bitmap;
                                    if (!(scopeWidth > bitmap.getWidth())
                                            && (!((float) (int) (bitmapSize & 0xffffffffL) > bitmap.getHeight())
                                            && configMatches != 0)) {
                                        break updateBitmap;
                                    }
                                }
                                // The new bitmap and a CanvasWrapper drawing into it replace the
                                // old pair in the cache, so the next call compares against these.
                                image = GraphicsUtils.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), bitmapConfig);
                                drawCache.image = image;
                                Canvas emptyCanvas = AndroidCanvases.EMPTY_CANVAS;
                                canvas = new CanvasWrapper();
                                canvas.nativeCanvas = new Canvas(image.bitmap);
                                drawCache.canvas = canvas;
                            }
                            CanvasScope canvasScope = drawCache.canvasScope;
                            // The canvas scope is created once per cache and kept for reuse.
                            if (canvasScope == null) {
                                canvasScope = new CanvasScope();
                                drawCache.canvasScope = canvasScope;
                            }
                            DrawingContext drawContext = canvasScope.drawContext;
                            DrawParams params = canvasScope.drawParams;
                            long size = IntSizes.toSize(bitmapSize);
                            LayoutDir layoutDirection = scope.cacheParams.getLayoutDirection();
                            // Density, layout direction, canvas and size are saved here and put
                            // back after drawing, because the cached CanvasScope is shared and
                            // must point at this bitmap only while drawing into it.
                            DensityInfo previousDensity = params.density;
                            DrawingScope drawScope = canvasScope;
                            LayoutDir previousLayoutDirection = params.layoutDirection;
                            DrawCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = size;
                            canvas.save();
                            // The bitmap area of this size is first covered with
                            // ColorUtils.MASK_COLOR, before any path is drawn over it.
                            DrawingScope.drawRect(drawScope, ColorUtils.MASK_COLOR, size, 58);
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the bitmap origin: bounds starting at (4, 6) are drawn at
                            // (0, 0).
                            float dx = -left;
                            float dy = -top;
                            ((DrawNode) drawContext.transform).translate(dx, dy);
                            // The finally block undoes the translation even if drawing throws, so
                            // the shared transform is not left shifted.
                            try {
                                // A stroke is centered on the path, so a width of twice the border
                                // puts exactly min pixels on each side of the outline.
                                DrawingScope.drawPath(drawScope, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52);
                                // These factors grow each axis by one pixel around the center; a
                                // 10-pixel-wide scope gives 11 / 10 = 1.1.
                                float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                                long center = drawScope.getCenter();
                                long savedSize = drawContext.getSize();
                                // The inner save and restore, plus the size reset, undo the scale
                                // before the outer finally undoes the translation, so transforms
                                // are unwound in the reverse order they were applied.
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawNode) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(drawScope, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawNode) drawContext.transform).translate(-dx, -dy);
                            }
                            // Restores the canvas state saved before drawing, then puts back the
                            // four scope parameters saved earlier.
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousLayoutDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // prepareToDraw is the platform hint to build drawing caches for the
                            // bitmap before it is used.
                            image.bitmap.prepareToDraw();
                            bitmapHolder.value = image;
                            // Draws the prepared bitmap placed at the path bounds, with the tint
                            // chosen above or none.
                            drawResult = scope.drawWith(new CachedPathBorderDraw(bounds, bitmapHolder, bitmapSize, tint));
                        }
                    } else if (shapeOutline instanceof RoundedOutline) {
                        SolidBrush brush = plot.brush;
                        RoundedRect roundRect = ((RoundedOutline) shapeOutline).roundRect;
                        // A simple round rect, as judged by GraphicsUtils.isSimpleRoundRect, uses
                        // only the top-left radius and a stroke of min pixels; fillArea, the half
                        // stroke and the packed inset origin and size are passed through to
                        // RoundRectBorderDraw.
                        if (GraphicsUtils.isSimpleRoundRect(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                            drawResult = scope.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            BorderDrawCache cache = plot.borderCache;
                            if (cache == null) {
                                cache = new BorderDrawCache();
                                plot.borderCache = cache;
                            }
                            DrawPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            DrawPath.addRoundRect(borderPath, roundRect);
                            // When not filled, an inner round rect inset by min is combined with
                            // the outer one using operation 0, each corner shrunk by min through
                            // CornerRadii.shrink. For a rect spanning 0 to 100 by 0 to 40 with min
                            // 3, the inner rect runs from (3, 3) to (97, 37).
                            if (!fillArea) {
                                DrawPath innerPath = PathFactory.create();
                                float innerRight = roundRect.right - roundRect.left - min;
                                float innerBottom = roundRect.bottom - roundRect.top - min;
                                long topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, min);
                                long topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, min);
                                long bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, min);
                                long bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, min);
                                DrawPath.addRoundRect(innerPath,
                                        new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            // Draws the combined ring, or only the outer round rect when filled,
                            // through BorderDrawLambda with selector 14.
                            drawResult = scope.drawWith(new BorderDrawLambda(14, borderPath, brush));
                        }
                    } else if (shapeOutline instanceof RectOutline) {
                        SolidBrush brush = plot.brush;
                        // Filled: origin zero, full size and a fill style. Otherwise the inset
                        // origin and size with a stroke of min pixels, so the stroke's outer edge
                        // meets the shape's edge. For 100 by 40 with min 3, the rect sits at (1.5,
                        // 1.5) sized 97 by 37, and its stroke spans 0 to 100 across.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.cacheParams.getSize() : borderSize;
                        DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30);
                        drawResult = scope.drawWith(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        SwitchUtils.unreachable();
                        drawResult = null;
                    }
                } else {
                    drawResult = scope.drawWith(new SimpleDrawLambda(13));
                }
                return drawResult;
            }
            case 19:
                final TipCard tipCard = (TipCard) this.capture;
                // Dismisses the captured tip through its global store and returns true without
                // reading obj.
                tipCard.globalStore.dismiss(tipCard);
                return true;
            case 20:
                Object themeProvider = this.capture;
                BottomSheetBuilder themeSheet = (BottomSheetBuilder) obj;
                Context context2 = themeSheet.context;
                // The title and row labels are fixed English text. Theme primary and on-primary
                // are always listed, the override color only when it is nonzero, wallpaper primary
                // always, and wallpaper secondary and tertiary only when present.
                themeSheet.setTitle("Theme Colors", null);
                ThemeManager themeManager = (ThemeManager) themeProvider;
                ColorPalette palette = themeManager.getColorPalette();
                ColorDebugRows.addColor(palette.primary, themeSheet, "Theme Primary");
                ColorDebugRows.addColor(palette.onPrimary, themeSheet, "Theme On Primary");
                int overrideColor = themeManager.getOverrideColor();
                if (overrideColor != 0) {
                    ColorDebugRows.addColor(overrideColor, themeSheet, "Theme Override");
                }
                WallpaperColorPalette wallpaperPalette = themeManager.wallpaperPalette;
                ColorDebugRows.addColor(wallpaperPalette.primary, themeSheet, "WP Primary");
                Number number = wallpaperPalette.secondary;
                if (number != null) {
                    ColorDebugRows.addColor(number.intValue(), themeSheet, "WP Secondary");
                }
                Number number2 = wallpaperPalette.tertiary;
                if (number2 != null) {
                    ColorDebugRows.addColor(number2.intValue(), themeSheet, "WP Tertiary");
                }
                // The best wallpaper color and the three system accent colors are added, in that
                // order, only when Platform.SUPPORTS_DYNAMIC_COLORS is set.
                if (Platform.SUPPORTS_DYNAMIC_COLORS) {
                    int bestWallpaperColor = ThemeColors.bestWallpaperColor(context2, wallpaperPalette);
                    int accent1 = context2.getColor(android.R.color.system_accent1_500);
                    int accent2 = context2.getColor(android.R.color.system_accent2_500);
                    int accent3 = context2.getColor(android.R.color.system_accent3_500);
                    ColorDebugRows.addColor(bestWallpaperColor, themeSheet, "Best Wallpaper Color");
                    ColorDebugRows.addColor(accent1, themeSheet, "System Accent 1");
                    ColorDebugRows.addColor(accent2, themeSheet, "System Accent 2");
                    ColorDebugRows.addColor(accent3, themeSheet, "System Accent 3");
                }
                return Unit.INSTANCE;
            case 21:
                Object[] formatArgs = new Object[1];
                final EditIconState editIconState = (EditIconState) this.capture;
                DialogBuilder onShow7 = (DialogBuilder) obj;
                DialogBuilder.setAnalyticsName(onShow7, "edit_icon_or_name");
                onShow7.setTitle(onShow7.context.getText(R.string.app_options_edit_icon_or_name));
                // The app's label fills the single placeholder of the explanation string through
                // Context.getString; show-me-how in the negative slot is the only button.
                formatArgs[0] = editIconState.app.label;
                DialogBuilder.setMessage(onShow7, onShow7.context.getString(R.string.app_options_edit_icon_or_name_explanation_v2, formatArgs), 6);
                DialogBuilder.setNegativeButtonOptions(onShow7, onShow7.context.getText(R.string.button_show_me_how), null, false, false, null, null, 126);
                return Unit.INSTANCE;
            case 22:
                final SurveyTipState surveyTip = (SurveyTipState) this.capture;
                Database3.setFlag(surveyTip.value, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", true);
                return true;
            case 23:
                final JournalCache journalCache = (JournalCache) this.capture;
                TimeZone timeZone = TimeZone.getTimeZone("GMT");
                // Only sets the journal's error flag; obj is not read.
                journalCache.hasJournalErrors = true;
                return Unit.INSTANCE;
            case 24:
                final CacheEntryWriter entryWriter = (CacheEntryWriter) this.capture;
                // Marks the captured writer as having errors; obj is not read.
                entryWriter.hasErrors = true;
                return Unit.INSTANCE;
            case 25:
                // Delegates to the captured mutator and returns its result unchanged.
                return ((RequestMutator) this.capture).apply((RequestBatch) obj);
            case 26:
                final PatchRequestSpec patchRequest = (PatchRequestSpec) this.capture;
                RequestBatch modifyRequest = (RequestBatch) obj;
                RequestKey requestKey = patchRequest.requestKey;
                // Copies the stored request for requestKey into a builder, changes it, and writes
                // it back through update, so the batch holds the new version.
                StoredRequestBuilder requestBuilder = ((StoredRequest) modifyRequest.requests.get(requestKey)).toBuilder();
                RequestKeySet keySet = patchRequest.keySetSource.get();
                boolean isApplied = patchRequest.applied;
                int flags = requestBuilder.flags;
                // Bit 0x1000 is set when the spec is not applied and cleared when it is; other
                // bits are kept. Example: flags 0x0003 not applied gives 0x1003, and 0x1003
                // applied gives 0x0003.
                requestBuilder.flags = !isApplied ? flags | 0x1000 : flags & ~0x1000;
                // The request's keys are replaced outright with the set just read from
                // keySetSource, not merged with the old ones.
                requestBuilder.keys = keySet.keys;
                modifyRequest.update(requestBuilder);
                return Unit.INSTANCE;
            case 27:
                final PricingOverviewRequest request = (PricingOverviewRequest) this.capture;
                final ApiCallBuilder callGetApi = (ApiCallBuilder) obj;
                // The call is marked authenticated, and its path gets two segments in order:
                // external-purchases, then pricing.
                ApiCalls.setAuthenticated(callGetApi, true);
                callGetApi.addPathSegment("external-purchases");
                callGetApi.addPathSegment("pricing");
                KSerializer serializer = (KSerializer) PricingOverviewRequest.Companion.serializer();
                QueryEncoder encoder = new QueryEncoder(11);
                kotlinx.serialization.modules.SerializersModule serialModule = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
                // The request is encoded with its generated serializer into a fresh LinkedHashMap,
                // so each property becomes one query parameter, added in the order the encoder
                // stored them.
                encoder.values = new LinkedHashMap<>();
                encoder.encode(serializer, request);
                for (Map.Entry entry2 : (Set<Map.Entry>) ((LinkedHashMap) encoder.values).entrySet()) {
                    // Keys and values are cast to String, so every value the encoder stores must
                    // already be a string.
                    callGetApi.addQueryParameter((String) entry2.getKey(), (String) entry2.getValue());
                }
                return Unit.INSTANCE;
            case 28:
                final File backupFile = (File) this.capture;
                BottomSheetBuilder dialog = (BottomSheetBuilder) obj;
                // Sets up the sheet: a divider, the share-backup title, the BACKUP tag and a share
                // icon in sheetStyle.
                dialog.showDivider = true;
                Context context3 = dialog.context;
                dialog.setTitle(context3.getText(R.string.share_backup), null);
                dialog.tag = "BACKUP";
                dialog.sheetStyle = R.drawable.ic_ip_act_share;
                // A checkbox tile about keeping the backup private, with a shield icon, comes
                // before the actions header.
                BottomSheetBuilder.addCheckboxTile$default(dialog, new Object(), context3.getText(R.string.backup_share_dialog_keep_it_private_title), context3.getText(R.string.backup_share_dialog_keep_it_private_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_shield), null, false, 880);
                BottomSheetBuilder.addSectionHeader(dialog, context3.getText(R.string.header_actions));
                // One share intent for the backup file serves both the share tile and the upload
                // targets derived from it.
                final Intent shareIntent = ShareIntents.createShareIntent(context3, backupFile, null);
                BottomSheetBuilder.addExternalLinkTile$default(dialog, new Object(), context3.getText(R.string.share_backup), context3.getText(R.string.share_backup_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_share), new BackupShareAction(10, shareIntent, dialog), 448);
                // Each activity that can handle the share intent is checked against a fixed list
                // of five package names. A match gets its own copy of the intent pinned to that
                // package with setPackage, so the original shareIntent stays untargeted. Two
                // matching activities from one package give two copies.
                Iterable<ResolveInfo> queryIntentActivities = context3.getPackageManager().queryIntentActivities(shareIntent, 65536);
                ArrayList arrayList = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    Intent cloudIntent;
                    if (!java.util.Arrays.asList(new String[]{"com.google.android.apps.docs",
                            "com.microsoft.skydrive", "me.proton.android.drive", "mega.privacy.android.app",
                            "com.nextcloud.client"}).contains(resolveInfo.activityInfo.packageName)) {
                        cloudIntent = null;
                    } else {
                        cloudIntent = new Intent(shareIntent);
                        cloudIntent.setPackage(resolveInfo.activityInfo.packageName);
                    }
                    if (cloudIntent != null) {
                        arrayList.add(cloudIntent);
                    }
                }
                ArrayList arrayList2 = new ArrayList(arrayList);
                // The upload tile appears only when at least one listed app can handle the intent;
                // with none installed, the sheet offers only share and cancel.
                if (!arrayList2.isEmpty()) {
                    BottomSheetBuilder.addExternalLinkTile$default(dialog, new Object(), context3.getText(R.string.upload_backup), context3.getText(R.string.upload_backup_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_cat_cloud_storage), new BackupShareAction(11, arrayList2, dialog), 448);
                }
                // dismissOnTap is turned off before the cancel button is added as the sheet's
                // secondary button.
                dialog.dismissOnTap = false;
                BottomSheetBuilder.addSecondaryButton(dialog, context3.getText(R.string.button_cancel), null, 6);
                return Unit.INSTANCE;
            default:
                // Reached by any classId not matched above: the captured source's factory is
                // called with null, and its result becomes StoredData's first argument, with the
                // other two null.
                final DefaultDataSource dataSource = (DefaultDataSource) this.capture;
                return new StoredData(dataSource.factory.create(null), null, null);
        }
    }
}
