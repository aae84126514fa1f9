/*
 * Implements many small callbacks in one Action class. invoke switches on the label fixed at
 * construction and reads three values: the two captured at construction, receiver and extra, and
 * the per-call argument obj. Each branch casts all three to the types it expects. Most branches
 * fill a DialogBuilder or BottomSheetBuilder with a name for trackDialog, a title, a message,
 * tiles and click handlers. Others write rows through a database object, unregister or cancel
 * pending work, serialize a field, choose and load a font for a FontSpec, or add layout sections
 * to a collector. Branch 25 runs branch 26 through a new instance once the entry's identity id is
 * known. Most branches return UnitResult.INSTANCE, but branches 8, 11 and 28 can return other
 * values.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.TextStyleHolder;
import dralalio.launcher.text.TextStyleSource;
import dralalio.launcher.util.exception.PvException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class DialogActionLambda implements Action {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default section-layout
     * branch. The label must be paired with receiver and extra of the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final int label;
    /**
     * First captured value; its type depends on label, for example the backup File in branch 3 or
     * the FontLoader in branch 8.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch like receiver; in branch 26 it is the HistoryEntry
     * that branch 25 has already given an identity id.
     */
    public final Object extra;

    /**
     * Stores the three values unchecked, so a label that does not match the value types only fails
     * later, when invoke casts them.
     */
    public DialogActionLambda(int i, Object obj, Object obj2) {
        this.label = i;
        this.receiver = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the argument it expects, so callers must pass the matching
        // object: a DialogBuilder for the dialog branches, a BottomSheetBuilder for the sheet
        // branches, a FeedDatabase for branches 1, 18, 25 and 26, or a Throwable for branches 4
        // and 10.
        switch (this.label) {
            case 0: {
                ThemeFlow emailRequiredPrompt = (ThemeFlow) this.receiver;
                Action onEmailAccepted = (Action) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                // trackDialog receives the dialog's name before any content is set; the other
                // dialog branches keep the same order.
                DialogBuilder.trackDialog(dialog, "purchase_email_required");
                Context context = dialog.context;
                // The message text comes from CommonUtils.setPositiveButtonText, which is given
                // both string resources and the dialog itself.
                DialogBuilder.setMessage$default(dialog,
                        CommonUtils.setPositiveButtonText(context, R.string.account_please_enter_email, dialog,
                                R.string.purchase_email_required), 6);
                // The continue button is the only place the prompt flow and the onEmailAccepted
                // callback are handed on, through a DialogClickHandler holding both.
                DialogBuilder.setNegativeButtonOptions$default(dialog, context.getText(R.string.button_continue), null,
                        false, false, null, new DialogClickHandler(emailRequiredPrompt, onEmailAccepted, null, 5), 62);
                return UnitResult.INSTANCE;
            }
            case 1: {
                EntryRegistrar registrar = (EntryRegistrar) this.receiver;
                ArrayList entries = (ArrayList) this.extra;
                FeedDatabase database = (FeedDatabase) obj;
                // The entry list is the reference captured at construction, so any entries added
                // to it before invoke runs are inserted too; the database comes from the caller at
                // invoke time.
                registrar.dao.insertAll(database, entries);
                return UnitResult.INSTANCE;
            }
            case 2: {
                String warningText = (String) this.receiver;
                BackupState backupState = (BackupState) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                // The title is the captured warning text, and the dialog tag "BACKUP" is the same
                // tag that branch 3 gives its sheet.
                DialogBuilder.trackDialog(dialog, "backup_restore_failed_incompatible_version");
                dialog.setTitle(warningText);
                dialog.dialogTag = "BACKUP";
                // The button text comes from resolveTextPair, which combines the invalid-version
                // cause with the update prompt resource; its click handler holds only the backup
                // state.
                DialogBuilder.setNegativeButtonOptions$default(dialog,
                        CommonUtils.resolveTextPair(dialog.context, R.string.backup_restore_failed_cause_invalid_version,
                                dialog, 6, R.string.update_prompt_positive), null, false, false, null,
                        new DialogClickHandler(backupState, null, 6), 62);
                return UnitResult.INSTANCE;
            }
            case 3: {
                // This one-slot array carries the format argument for the description and is
                // filled with the backup file's name a few steps later.
                FormatArg[] formatArgs = new FormatArg[1];
                File backupFile = (File) this.receiver;
                BackupState backupState = (BackupState) this.extra;
                BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.backup_creation_successful_dialog_title), null);
                sheet.tag = "BACKUP";
                sheet.headerIcon = R.drawable.ic_ip_act_check_circle;
                // Only the file's name is formatted into the description, not its full path.
                formatArgs[0] = new FormatArg(2, backupFile.getName());
                BottomSheetBuilder.addMessage$default(sheet,
                        StringResources.formatText(context, R.string.backup_creation_successful_dialog_description,
                                formatArgs), false, 14);
                BottomSheetBuilder.addHeader(sheet, context.getText(R.string.header_next_steps));
                // Each tile gets a new Object as its key, so no two tiles in this sheet share a
                // key.
                Object shareKey = new Object();
                CharSequence shareTitle = context.getText(R.string.share_backup);
                CharSequence shareDescription = context.getText(R.string.backup_creation_successful_item_share_backup_description);
                ThemeSwitchLambda shareIcon = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_share);
                // The share handler holds both the backup state and the file, so the tile shares
                // the same file the description names.
                ItemCallback shareAction = new ItemCallback(9, backupState, backupFile);
                BottomSheetBuilder.addExternalLinkTile$default(sheet, shareKey, shareTitle, shareDescription, shareIcon,
                        shareAction, 464);
                ComponentSource store = backupState.primary;
                // The pro tile is added only when isPurchased reports enabled and the account is
                // either missing or has a null extra. An account with a non-null extra hides the
                // tile.
                if (((SessionStore) store).isPurchased().enabled) {
                    AccountState account = ((SessionStore) store).getAccount();
                    if ((account != null ? account.extra : null) == null) {
                        BottomSheetBuilder.addExternalLinkTile$default(sheet, new Object(),
                                context.getText(R.string.backup_creation_successful_item_backup_pro_title),
                                context.getText(R.string.backup_creation_successful_item_backup_pro_description),
                                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_niagara_pro),
                                new ProOfferHandler(backupState, 3), 464);
                    }
                }
                // The downloads tile has no description text, only a title, an icon and a
                // ScheduledTaskHolder as its action.
                BottomSheetBuilder.addExternalLinkTile$default(sheet, new Object(),
                        context.getText(R.string.button_open_downloads), null,
                        BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_download),
                        new ScheduledTaskHolder(9), 468);
                // The sheet is marked not cancelable, and an OK primary button is then added as
                // the last element.
                sheet.isCancelable = false;
                BottomSheetBuilder.addPrimaryButton$default(sheet, context.getText(R.string.button_okay), null, null, 14);
                return UnitResult.INSTANCE;
            }
            case 4: {
                TaskRegistry registry = (TaskRegistry) this.receiver;
                RegisteredTask task = (RegisteredTask) this.extra;
                // The Throwable argument is never read; the task is unregistered whatever it
                // holds, including null.
                Throwable cause = (Throwable) obj;
                registry.unregister(task);
                return UnitResult.INSTANCE;
            }
            case 5: {
                Action newSection = (Action) this.receiver;
                StateHolder state = (StateHolder) this.extra;
                BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.pop_up_pro_benefit_title), null);
                // The caller's newSection action receives the sheet after the title is set and
                // before the free-version button is added, so it can add its own content in
                // between.
                newSection.invoke(sheet);
                BottomSheetBuilder.addPrimaryButton$default(sheet,
                        context.getText(R.string.pop_up_button_use_free_version), null,
                        new FreeVersionHandler(state, null, 0), 6);
                return UnitResult.INSTANCE;
            }
            case 6: {
                TextFormatter formatter = (TextFormatter) this.receiver;
                TextStyleSource styleSource = (TextStyleSource) this.extra;
                // obj is a CheckableItemHolder here, and only its TextView is restyled.
                TextView textView = ((CheckableItemHolder) obj).textView;
                textView.setTypeface(formatter.typeface);
                float fontScale = formatter.scale;
                // The size factor is the style source's text scale multiplied by the formatter's
                // own scale.
                float fontSize = ((TextStyleHolder) styleSource.style).getTextScale() * fontScale;
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels,
                // so the product is used as pixels directly. Example: a 48 px dimension with text
                // scale 1.25 and formatter scale 0.8 gives 48 × 1.25 × 0.8 = 48 px.
                textView.setTextSize(0, textView.getResources().getDimension(R.dimen.primary_text_size) * fontSize);
                return UnitResult.INSTANCE;
            }
            case 7: {
                String title = (String) this.receiver;
                File file = (File) this.extra;
                DialogBuilder confirmRemove = (DialogBuilder) obj;
                // Confirmation dialog for removing a font. The title is the captured text, and the
                // confirm button's handler holds the captured file.
                DialogBuilder.trackDialog(confirmRemove, "font_remove");
                confirmRemove.setTitle(title);
                DialogBuilder.setNegativeButtonOptions$default(confirmRemove,
                        CommonUtils.resolveTextPair(confirmRemove.context, R.string.font_remove_confirm_message_v2,
                                confirmRemove, 6, R.string.button_okay), null, false, false, null,
                        new ButtonActionHandler(file, null, 6), 62);
                // Makes the negative button the default, after its options have been set.
                DialogBuilder.setDefaultNegativeButton(confirmRemove);
                return UnitResult.INSTANCE;
            }
            case 8: {
                // Resolves a typeface for fontSpec. A FontFamily's fonts are matched by weight and
                // style, then loaded through a lock-guarded cache. Other descriptors go to the
                // platform loader further down. The reportBroken argument is only handed to
                // FontTask.
                FontLoader fontLoader = (FontLoader) this.receiver;
                FontSpec fontSpec = (FontSpec) this.extra;
                Action reportBroken = (Action) obj;
                AsyncFontLoader asyncLoader = fontLoader.asyncLoader;
                ResourceSource source = fontLoader.source;
                SingleArgLambda fallback = fontLoader.fallback;
                FontDescriptor family = fontSpec.family;
                Object result;
                // A descriptor that is not a FontFamily leaves result null, and the platform path
                // after this block handles it.
                if (!(family instanceof FontFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontFamily) family).fonts;
                    FontWeight weight = fontSpec.weight;
                    int style = fontSpec.style;
                    // First pass: keep only fonts whose weight and style both equal the request.
                    // List order is kept, so the first listed match is the one loaded.
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object font = fonts.get(i);
                        FontResource resource = (FontResource) font;
                        if (BooleanUtils.isEqual(resource.weight, weight) && resource.style == style) {
                            matching.add(font);
                        }
                    }
                    if (matching.isEmpty()) {
                        // no exact match: narrow down to the requested style if possible, then pick the closest weight
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleSize = fonts.size();
                        for (int i = 0; i < styleSize; i++) {
                            Object font = fonts.get(i);
                            if (((FontResource) font).style == style) {
                                sameStyle.add(font);
                            }
                        }
                        // If no font has the requested style, every font in the family stays a
                        // candidate, and the closest weight is chosen regardless of style.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The request is placed in one of three classes: below NORMAL, above
                        // MEDIUM, or from NORMAL to MEDIUM inclusive. Each class has its own order
                        // of preference between lighter and heavier neighbours.
                        int normalOrder = weight.compareTo(FontWeight.NORMAL);
                        int target = weight.value;
                        if (normalOrder < 0) {
                            // lighter than normal: prefer the closest lighter weight
                            int candidateCount = fonts.size();
                            FontWeight lower = null;
                            FontWeight upper = null;
                            // A single scan sets lower to the heaviest weight below the target and
                            // upper to the lightest weight above it. An equal weight, which can
                            // appear among fonts of another style, sets both and stops the scan.
                            for (int i = 0; i < candidateCount; i++) {
                                FontWeight candidate = ((FontResource) fonts.get(i)).weight;
                                int value = candidate.value;
                                if (BooleanUtils.compare(value, target) < 0) {
                                    if (lower == null || BooleanUtils.compare(value, lower.value) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (BooleanUtils.compare(value, target) <= 0) {
                                        lower = candidate;
                                        upper = lower;
                                        break;
                                    }
                                    if (upper == null || BooleanUtils.compare(value, upper.value) < 0) {
                                        upper = candidate;
                                    }
                                }
                            }
                            // Lighter requests take the closest lighter weight and fall back to
                            // the closest heavier one only when nothing lighter exists. Example: a
                            // target of 350 that ranks below NORMAL, with fonts at 300 and 500,
                            // picks 300. With fonts at only 500 and 700, lower stays null and
                            // becomes 500.
                            if (lower == null) {
                                lower = upper;
                            }
                            // Every candidate of the chosen weight is kept. If the candidate list
                            // was empty, lower and upper both stay null and matching ends up
                            // empty, which leads to the fallback typeface below.
                            matching = new ArrayList<>(fonts.size());
                            int filterSize = fonts.size();
                            for (int i = 0; i < filterSize; i++) {
                                Object font = fonts.get(i);
                                if (BooleanUtils.isEqual(((FontResource) font).weight, lower)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            FontWeight medium = FontWeight.MEDIUM;
                            if (weight.compareTo(medium) > 0) {
                                // heavier than medium: prefer the closest heavier weight
                                int candidateCount = fonts.size();
                                FontWeight lower = null;
                                FontWeight upper = null;
                                // Same scan as in the lighter class; only the choice made after it
                                // differs.
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight candidate = ((FontResource) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if (BooleanUtils.compare(value, target) < 0) {
                                        if (lower == null || BooleanUtils.compare(value, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (BooleanUtils.compare(value, target) <= 0) {
                                            lower = candidate;
                                            upper = lower;
                                            break;
                                        }
                                        if (upper == null || BooleanUtils.compare(value, upper.value) < 0) {
                                            upper = candidate;
                                        }
                                    }
                                }
                                // Heavier requests take the closest heavier weight whenever one
                                // exists, and only otherwise the closest lighter one. Example: a
                                // target of 800 above MEDIUM, with fonts at 700 and 900, picks
                                // 900.
                                if (upper != null) {
                                    lower = upper;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (BooleanUtils.isEqual(((FontResource) font).weight, lower)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                // between normal and medium: look at weights up to medium first
                                int candidateCount = fonts.size();
                                FontWeight lower = null;
                                FontWeight upper = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight candidate = ((FontResource) fonts.get(i)).weight;
                                    // In the middle class, the first pass skips every weight
                                    // heavier than MEDIUM.
                                    if (BooleanUtils.compare(candidate.value, medium.value) > 0) {
                                        continue;
                                    }
                                    int value = candidate.value;
                                    if (BooleanUtils.compare(value, target) < 0) {
                                        if (lower == null || BooleanUtils.compare(value, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                        continue;
                                    }
                                    if (BooleanUtils.compare(value, target) > 0) {
                                        if (upper == null || BooleanUtils.compare(value, upper.value) < 0) {
                                            upper = candidate;
                                        }
                                        continue;
                                    }
                                    lower = candidate;
                                    upper = lower;
                                    break;
                                }
                                // Among weights up to MEDIUM, the closest heavier one wins,
                                // otherwise the closest lighter one. Example: fonts at 300 and
                                // 420, both no heavier than MEDIUM, and a target of 400 pick 420.
                                if (upper != null) {
                                    lower = upper;
                                }
                                ArrayList closest = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (BooleanUtils.isEqual(((FontResource) font).weight, lower)) {
                                        closest.add(font);
                                    }
                                }
                                if (closest.isEmpty()) {
                                    // nothing up to medium: fall back to weights from medium upwards
                                    FontWeight lowerBound = FontWeight.MEDIUM;
                                    int boundedCount = fonts.size();
                                    FontWeight boundedLower = null;
                                    FontWeight boundedUpper = null;
                                    for (int i = 0; i < boundedCount; i++) {
                                        FontWeight candidate = ((FontResource) fonts.get(i)).weight;
                                        // This pass only counts weights at or above MEDIUM, since
                                        // lowerBound is set to MEDIUM just before.
                                        if (lowerBound == null
                                                || BooleanUtils.compare(candidate.value, lowerBound.value) >= 0) {
                                            int value = candidate.value;
                                            if (BooleanUtils.compare(value, target) < 0) {
                                                if (boundedLower == null
                                                        || BooleanUtils.compare(value, boundedLower.value) > 0) {
                                                    boundedLower = candidate;
                                                }
                                            } else {
                                                if (BooleanUtils.compare(value, target) <= 0) {
                                                    boundedLower = candidate;
                                                    boundedUpper = boundedLower;
                                                    break;
                                                }
                                                if (boundedUpper == null
                                                        || BooleanUtils.compare(value, boundedUpper.value) < 0) {
                                                    boundedUpper = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // closest is empty only when no weight at or below MEDIUM
                                    // exists at all, and the target is itself no heavier than
                                    // MEDIUM, so every weight here is above the target and the
                                    // lightest one wins. Example: fonts at 600 and 800 give 600.
                                    if (boundedUpper != null) {
                                        boundedLower = boundedUpper;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int boundedFilterSize = fonts.size();
                                    for (int i = 0; i < boundedFilterSize; i++) {
                                        Object font = fonts.get(i);
                                        if (BooleanUtils.isEqual(((FontResource) font).weight, boundedLower)) {
                                            matching.add(font);
                                        }
                                    }
                                } else {
                                    matching = closest;
                                }
                            }
                        }
                    }
                    // Only the first font of the chosen weight is loaded; any others of that
                    // weight are ignored.
                    FontCache cache = asyncLoader.cache;
                    ValuePair pair;
                    if (matching.size() > 0) {
                        FontResource font = (FontResource) matching.get(0);
                        CacheLock lock = (CacheLock) cache.lock;
                        Object typeface;
                        cached: {
                            // The lock is held only for the lookup. Either cache can end
                            // resolution early; an entry from the failure cache holds null, so the
                            // fallback typeface is used after the block.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                CacheEntry entry = (CacheEntry) ((BoundedCache) cache.loadedFonts).get(key);
                                if (entry == null) {
                                    entry = (CacheEntry) ((FailureCache) cache.failedFonts).get(key);
                                }
                                if (entry != null) {
                                    typeface = entry.value;
                                    break cached;
                                }
                            }
                            // Loading runs outside the lock, so two callers that miss on the same
                            // key can both load the font; each stores its own result afterwards,
                            // and the later write replaces the earlier one.
                            Object loaded;
                            try {
                                Context context = source.context;
                                if (font instanceof FontResource) {
                                    loaded = TypefaceUtils.applySettings(ResourceFonts.load(context, font.resId),
                                            font.settings, context);
                                } else {
                                    loaded = null;
                                }
                            } catch (Exception e) {
                                // When loading throws, the fallback's typeface for the whole spec
                                // takes its place and is stored under this font's key, just as a
                                // successful load would be.
                                loaded = fallback.invoke(fontSpec);
                            }
                            FontCacheKey key = new FontCacheKey(font);
                            synchronized ((CacheLock) cache.lock) {
                                // A null load result is recorded in the failure cache, so later
                                // lookups of this key return a null entry instead of loading the
                                // font again.
                                if (loaded == null) {
                                    ((FailureCache) cache.failedFonts).put(key, new CacheEntry(null));
                                } else {
                                    ((BoundedCache) cache.loadedFonts).put(key, new CacheEntry(loaded));
                                }
                                typeface = loaded;
                            }
                        }
                        // A null typeface, whether cached as a failure or just loaded as null, is
                        // replaced by the fallback's typeface. synthesize is then given the font
                        // actually chosen along with the requested weight and style.
                        Object resolved = typeface == null ? fallback.invoke(fontSpec) : typeface;
                        Object synthesized = FontSynthesizer.synthesize(fontSpec.synthesis, resolved, font,
                                fontSpec.weight, fontSpec.style);
                        pair = new ValuePair(null, synthesized);
                    } else {
                        // With no font chosen, for example in a family without fonts, the
                        // fallback's typeface for the spec is used unchanged.
                        Object fallbackTypeface = fallback.invoke(fontSpec);
                        pair = new ValuePair(null, fallbackTypeface);
                    }
                    List pending = (List) pair.first;
                    Object value = pair.second;
                    if (pending == null) {
                        result = new FontResultHolder(value, true);
                    } else {
                        FontTask task = new FontTask(pending, value, fontSpec, asyncLoader.cache, reportBroken, source);
                        LaunchUtils.launch$default(asyncLoader.scope, null, 4, new RetryTask(task, null, 13), 1);
                        result = new FontTaskResult(task);
                    }
                }
                Object output;
                // With no FontFamily result: a null or DefaultFontFamily descriptor goes to
                // loadDefault, and a FontFamilyType goes to loadFamily with the requested weight
                // and style. Any other descriptor reaches Preconditions.fail, and the output stays
                // null.
                if (result == null) {
                    FontLoaderHolder loader = (FontLoaderHolder) fontLoader.resolver.loader;
                    FontDescriptor descriptor = fontSpec.family;
                    int style = fontSpec.style;
                    FontWeight weight = fontSpec.weight;
                    FontResultHolder platformResult;
                    platform: {
                        Typeface typeface;
                        if (descriptor != null && !(descriptor instanceof DefaultFontFamily)) {
                            if (!(descriptor instanceof FontFamilyType)) {
                                platformResult = null;
                                break platform;
                            }
                            typeface = loader.loadFamily((FontFamilyType) descriptor, weight, style);
                        } else {
                            typeface = loader.loadDefault(weight, style);
                        }
                        platformResult = new FontResultHolder(typeface, true);
                    }
                    if (platformResult != null) {
                        output = platformResult;
                    } else {
                        Preconditions.fail("Could not load font");
                        output = null;
                    }
                } else {
                    output = result;
                }
                return output;
            }
            case 9: {
                CharSequence title = (CharSequence) this.receiver;
                ProFeature feature = (ProFeature) this.extra;
                DialogBuilder customContent = (DialogBuilder) obj;
                DialogBuilder.trackDialog(customContent, "pro_feature");
                customContent.setTitle(title);
                // The dialog is marked busy before the feature's content is shown through
                // showProgress, and the only button added is the keep-disabled one.
                DialogBuilder.markBusy(customContent);
                DialogBuilder.showProgress$default(customContent, feature.content, false, 6);
                DialogBuilder.setPositiveButton$default(customContent,
                        customContent.context.getText(R.string.button_keep_disabled), false, null, 14);
                return UnitResult.INSTANCE;
            }
            case 10: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.receiver;
                DelayedRunnable runnable = (DelayedRunnable) this.extra;
                // As in branch 4, the Throwable is ignored, and the runnable is removed from the
                // dispatcher's handler in every case.
                Throwable cause = (Throwable) obj;
                dispatcher.handler.removeCallbacks(runnable);
                return UnitResult.INSTANCE;
            }
            case 11: {
                FieldSerializer serializer = (FieldSerializer) this.receiver;
                String value = (String) this.extra;
                OutputWriter writer = (OutputWriter) obj;
                // The key field is written before the serializer writes the value. Unlike most
                // branches, this one returns null instead of UnitResult.INSTANCE.
                writer.writeField(FieldSerializer.KEY, value);
                serializer.write(writer, value);
                return null;
            }
            case 12: {
                IconPackMode iconRestoreMode = (IconPackMode) this.receiver;
                IconAssistant iconAssistant = (IconAssistant) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "icon_pack_loading");
                // Only the IA_AUTOCORRECT_AND_RESTORE mode gets the optimizing title; every other
                // mode, including null, gets the changing-pack title.
                int textLoading = iconRestoreMode == IconPackMode.IA_AUTOCORRECT_AND_RESTORE
                        ? R.string.optimizing_icon_pack : R.string.changing_icon_pack;
                dialog.setTitle(dialog.context.getText(textLoading));
                String packName = ((IconPackSource) iconAssistant.iconPackSource).getPackName();
                // The loading job is built with the pack name read right now from the assistant's
                // source, so a later change of pack does not alter this job.
                DialogBuilder.showWithContent(dialog, new IconPackLoadJob(packName, iconAssistant, null, 0));
                dialog.dialogTag = "ICON_PACK";
                dialog.setLoadingIndicator(new LoadingIndicator(3, 0, null));
                // The tag, loading indicator and input flag are set after the content job has been
                // attached.
                dialog.settings.hasInput = true;
                return UnitResult.INSTANCE;
            }
            case 13: {
                ShortcutDescriptor shortcutDescriptor = (ShortcutDescriptor) this.receiver;
                Drawable drawable = (Drawable) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "icon_pack_apply");
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.icon_pack_apply));
                // The preview layout is bound through an ItemCallback holding the shortcut
                // descriptor and its drawable.
                dialog.setContentLayout(R.layout.dialog_content_shortcut_preview,
                        new ItemCallback(14, shortcutDescriptor, drawable));
                // The OK button has no click handler of its own and is then made the default
                // button.
                DialogBuilder.setNegativeButtonOptions$default(dialog, context.getText(R.string.button_okay), null,
                        false, false, null, null, 126);
                DialogBuilder.setDefaultNegativeButton(dialog);
                return UnitResult.INSTANCE;
            }
            case 14: {
                IconAssistant iconAssistant = (IconAssistant) this.receiver;
                AssistantLauncher launcher = (AssistantLauncher) this.extra;
                BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.icon_assistant), null);
                BottomSheetBuilder.addMessage$default(sheet,
                        context.getText(R.string.icon_assistant_feature_list_title), false, 14);
                // The sheet is marked busy before its tiles and activation controls are added.
                sheet.busy = true;
                IconAssistantSettings settings = iconAssistant.settings;
                boolean autocorrectEnabled = ((IconAssistantPreferences) settings).isAutocorrectEnabled();
                // When autocorrect is disabled, the title becomes the autocorrect title and the
                // disabled state joined by the middot concatenation resource; when enabled, the
                // plain title is used.
                CharSequence autocorrectTitle = autocorrectEnabled
                        ? context.getText(R.string.icon_assistant_feature_autocorrect_title)
                        : TextJoiner.join$default(context, R.string.concatenation_middot,
                        R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24);
                CharSequence autoApplySummary = context.getText(R.string.icon_assistant_feature_auto_apply_summary);
                ThemeSwitchLambda autoApplyIcon = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_magic);
                // The three feature tiles use the indices 0, 1 and 2 in display order.
                BottomSheetBuilder.addCheckboxTile$default(sheet, 0, autocorrectTitle, autoApplySummary, autoApplyIcon,
                        null, false, 880);
                BottomSheetBuilder.addCheckboxTile$default(sheet, 1,
                        context.getText(R.string.icon_assistant_feature_auto_restore_title),
                        context.getText(R.string.icon_assistant_feature_auto_restore_summary),
                        BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_recently_installed), null, false, 880);
                BottomSheetBuilder.addCheckboxTile$default(sheet, 2,
                        context.getText(R.string.icon_assistant_feature_suggestions_title),
                        context.getText(R.string.icon_assistant_feature_suggestions_summary),
                        BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_flash), null, false, 880);
                // The activation controls get the assistant's enable and status flows, its current
                // enabled flag, and two handlers: one for the pro tip and one that disables the
                // assistant using the launcher.
                boolean assistantEnabled = ((IconAssistantPreferences) settings).assistantEnabled;
                sheet.addActivationControls(iconAssistant.enableFlow, iconAssistant.statusFlow, assistantEnabled,
                        new ProTipHandler(iconAssistant, null, 0),
                        new DisableAssistantHandler(iconAssistant, launcher, null, 2));
                return UnitResult.INSTANCE;
            }
            case 15: {
                InviteFlow inviteFlow = (InviteFlow) this.receiver;
                ProStatus proStatus = (ProStatus) this.extra;
                BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                // Sets stateChanged on the sheet before any content is added.
                sheet.stateChanged = true;
                Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.invite_a_friend), null);
                CharSequence shareTitle = context.getText(R.string.invite_dialog_share_launcher_title);
                CharSequence shareDescription = context.getText(R.string.invite_dialog_share_launcher_description);
                ThemeSwitchLambda shareIcon = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_share);
                BottomSheetBuilder.addCheckboxTile$default(sheet, 0, shareTitle, shareDescription, shareIcon, null,
                        false, 880);
                Context flowContext = inviteFlow.context;
                ConfigStore configStore = inviteFlow.configStore;
                Integer trialDays = configStore.getInt("invite_reward_trial_days");
                // A missing config value falls back to 50 days. Example: with no
                // "invite_reward_trial_days" entry, signUpDays is 50 and is formatted through
                // DurationFormatter.
                int signUpDays = trialDays != null ? trialDays.intValue() : 50;
                Object[] inviteeArgs = new Object[1];
                // The formatted reward string is both the invitee description's format argument
                // and, further down, the inviter text used when there is no subscription.
                String reward = (String) (inviteeArgs[0] = flowContext.getString(R.string.invite_reward_placeholder,
                        DurationFormatter.formatDays(flowContext, signUpDays)));
                BottomSheetBuilder.addCheckboxTile$default(sheet, 1,
                        context.getText(R.string.invite_dialog_invitee_reward_title),
                        context.getString(R.string.invite_dialog_invitee_reward_description, inviteeArgs),
                        BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
                int statusIndex;
                if (proStatus == null) {
                    // A null status maps to -1, which shares the no-pro text with every index
                    // other than 1 and 2.
                    statusIndex = -1;
                } else {
                    statusIndex = ProStatusMappings.$SwitchMap$app$core$ProStatus[proStatus.ordinal()];
                }
                String inviterDescription;
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        inviterDescription = context.getString(R.string.invite_dialog_inviter_reward_description_no_pro,
                                reward);
                    } else {
                        // The config key is read again here and also defaults to 50 when missing.
                        Integer subscriptionTrialDays = configStore.getInt("invite_reward_trial_days");
                        inviterDescription = context.getString(
                                R.string.invite_dialog_inviter_reward_description_active_subscription,
                                DurationFormatter.formatDays(flowContext,
                                        subscriptionTrialDays != null ? subscriptionTrialDays.intValue() : 50));
                    }
                } else {
                    inviterDescription = context.getString(
                            R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                }
                BottomSheetBuilder.addCheckboxTile$default(sheet, 2,
                        context.getText(R.string.invite_dialog_inviter_reward_title), inviterDescription,
                        BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_clean_up), null, false, 880);
                Object[] termsArgs = new Object[1];
                String termsText = context.getString(R.string.invite_terms);
                termsArgs[0] = termsText;
                ClickSpan termsSpan = new ClickSpan(1, new SingleArgLambda(15, sheet));
                String notice = context.getString(R.string.invite_dialog_tos_notice, termsArgs);
                // The formatted notice must contain termsText: indexOf returns -1 otherwise, and
                // setSpan rejects a negative start with IndexOutOfBoundsException.
                int termsStart = StringsKt.indexOf(notice, termsText, 0, false);
                SpannableStringBuilder noticeText = new SpannableStringBuilder(notice);
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the clickable span covers
                // exactly the terms substring.
                noticeText.setSpan(termsSpan, termsStart, termsText.length() + termsStart, 17);
                // The notice is hidden only when the config boolean is exactly false; a missing
                // value still shows it. The span is built either way.
                if (!BooleanUtils.isEqual(configStore.getBoolean("show_invite_program_terms"), Boolean.FALSE)) {
                    BottomSheetBuilder.addMessage$default(sheet, noticeText, true, 8);
                }
                SpannableStringBuilder faq = new SpannableStringBuilder();
                faq.append(context.getString(R.string.pro_faq_more_questions_question));
                faq.append(" ");
                Drawable launchIcon = context.getDrawable(R.drawable.ic_unthemed_launch);
                IconSpan iconSpan = new IconSpan(launchIcon, 1.2F, true);
                // iconStart is the length after the question and its trailing space. Example: a
                // question "Q?" gives 3; "?" then sits at 3, the narrow no-break space at 4, and
                // the link text starts at 5.
                int iconStart = faq.length();
                CharSequence linkText = context.getText(R.string.button_learn_more);
                // "?" is a placeholder covered by the icon span, followed by a narrow no-break space
                faq.append("?").append('\u202f').append(linkText);
                // The + 2 skips the placeholder and the narrow space, so the click span covers
                // only the link text.
                int linkStart = iconStart + 2;
                faq.setSpan(new ClickSpan(1,
                        new OpenUrlAction(9, context,
                                "https://help.app.example/article/168-invite-friends-earn-rewards")), linkStart,
                        linkText.length() + linkStart, 17);
                // The icon span replaces just the one placeholder character.
                faq.setSpan(iconSpan, iconStart, iconStart + 1, 17);
                BottomSheetBuilder.addMessage$default(sheet, faq, true, 8);
                BottomSheetBuilder.addPrimaryButton$default(sheet, context.getText(R.string.button_invite), null,
                        new DialogClickHandler(inviteFlow, null, 9), 6);
                // A cancel button follows the invite button as the sheet's last element.
                BottomSheetBuilder.addCancelButton(sheet);
                return UnitResult.INSTANCE;
            }
            case 16: {
                // The version string is passed as a one-element format argument to the dialog
                // message.
                Object[] versionArgs = {(String) this.receiver};
                AndroidVersionPrompt versionPrompt = (AndroidVersionPrompt) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "android_version_updates_stopped");
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.android_version_updates_stopped_dialog_title));
                DialogBuilder.setMessage$default(dialog,
                        context.getString(R.string.android_version_updates_stopped_dialog_message,
                                Arrays.copyOf(versionArgs, 1)), 6);
                CharSequence optionsText = context.getText(R.string.android_version_unsupported_see_your_options);
                DialogClickHandler optionsHandler = new DialogClickHandler(versionPrompt, null, 10);
                DialogBuilder.setNegativeButtonOptions$default(dialog, optionsText, null, false, false, null,
                        optionsHandler, 62);
                // Dismiss is the positive button with its own handler, while "see your options" is
                // the negative button; both handlers hold the same prompt.
                DialogBuilder.setPositiveButton$default(dialog, context.getText(R.string.button_dismiss), false,
                        new ButtonActionHandler(versionPrompt, null, 8), 6);
                return UnitResult.INSTANCE;
            }
            case 17: {
                DismissCallback dismissListener = (DismissCallback) this.receiver;
                AppUpdater appUpdater = (AppUpdater) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "launcher_outdated");
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.update_prompt_outdated_title));
                // The message joins the description and the note with the space concatenation
                // resource.
                DialogBuilder.setMessage$default(dialog,
                        TextJoiner.join$default(dialog.context, R.string.concatenation_space,
                                R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note,
                                null, null, 24), 6);
                DialogBuilder.setNegativeButtonOptions$default(dialog, context.getText(R.string.update_prompt_positive),
                        null, false, false, null, new DialogClickHandler(appUpdater, null, 11), 62);
                DialogBuilder.setDefaultNegativeButton(dialog);
                // The captured dismiss callback is attached after the buttons, so it runs however
                // the dialog is closed.
                dialog.setDismissListener(dismissListener);
                return UnitResult.INSTANCE;
            }
            case 18: {
                SyncPayloadRepository repository = (SyncPayloadRepository) this.receiver;
                SyncPayload payload = (SyncPayload) this.extra;
                FeedDatabase database = (FeedDatabase) obj;
                // Single-row counterpart of branch 1: the captured payload is inserted through the
                // repository's dao into the database passed in.
                repository.dao.insert(database, payload);
                return UnitResult.INSTANCE;
            }
            case 19: {
                Object[] titleArgs = new Object[1];
                RenameRequest request = (RenameRequest) this.receiver;
                String currentName = (String) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "rename_item");
                // The rename job is attached as content before the title and input are configured.
                DialogBuilder.showWithContent(dialog, new RenameJob(request, null, 7));
                Context context = dialog.context;
                LauncherItem item = (LauncherItem) request.item;
                // The item's current title fills the title's format argument and is also handed to
                // setInput.
                titleArgs[0] = item.title;
                dialog.setTitle(context.getString(R.string.app_options_rename, titleArgs));
                // 524289 is InputType.TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_NO_SUGGESTIONS.
                // Suggestions stay enabled (plain 1) only for an AppItem whose allowsSuggestions
                // returns true.
                int inputType = !(item instanceof AppItem) || !((AppItem) item).allowsSuggestions() ? 524289 : 1;
                // The captured currentName is given to the listener, the confirm handler and the
                // validator, so all three compare against the same starting name.
                DialogBuilder.setInput$default(dialog, item.title, null, currentName, 0, inputType, null,
                        new DialogClickListenerHolder(5, currentName),
                        new RenameConfirmHandler(3, request, currentName), new InputTextValidator(currentName, 3),
                        1242);
                return UnitResult.INSTANCE;
            }
            case 20: {
                List sections = (List) this.receiver;
                SectionQuery query = (SectionQuery) this.extra;
                SectionCollector collector = (SectionCollector) obj;
                // A null result means no match, and then no section is added.
                ArrayList matches = SectionMatcher.match(sections, query.key);
                if (matches != null) {
                    int size = matches.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) matches.get(i);
                        SectionNode node = (SectionNode) pair.first;
                        StateHolder state = (StateHolder) pair.second;
                        // A pair without a StateHolder adds its node with 0L; otherwise the
                        // holder's LongValue is used.
                        SectionCollector.addSection(collector, node,
                                state != null ? ((LongValue) state.getValue()).value : 0L);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                HiddenItemsProvider hiddenItemsProvider = (HiddenItemsProvider) this.receiver;
                ResultFlag result = (ResultFlag) this.extra;
                ItemCollector collector = (ItemCollector) obj;
                UnitResult unit = UnitResult.INSTANCE;
                // The defaults are read once and used for every record created below.
                SwipeActionDefaults defaults = ((Personalization) hiddenItemsProvider.personalization)
                        .getSwipeDefaults();
                SwipeActionsTable table = ((Database) hiddenItemsProvider.database).swipeActionsTable();
                UnitResult readResult;
                try {
                    // Each stored swipe action id is emitted as a ComponentItem before any
                    // rewriting happens.
                    List actions = (List) QueryHelper.execute(table.db, true, false, new QueryLambda(29));
                    if (!actions.isEmpty()) {
                        Iterator iterator = actions.iterator();
                        while (iterator.hasNext()) {
                            int actionId = ((Number) iterator.next()).intValue();
                            collector.emit(new ComponentItem(actionId, 2));
                        }
                    }
                    readResult = unit;
                } catch (SQLException e) {
                    ErrorLogger.log(e);
                    readResult = null;
                }
                if (readResult != null) {
                    ArrayList users = ((ProfileRepository) hiddenItemsProvider.profiles).getUserProfiles();
                    ArrayList apps = new ArrayList<>();
                    int userCount = users.size();
                    int userIndex = 0;
                    // Installed apps are gathered for every user profile into one list, one query
                    // per UserHandle.
                    while (userIndex < userCount) {
                        Object user = users.get(userIndex);
                        userIndex++;
                        UserHandle handle = (UserHandle) user;
                        AppRepository appRepository = (AppRepository) hiddenItemsProvider.appRepository;
                        CollectionUtils.addAllFrom(apps, AppRepository.queryApps$default(appRepository,
                                appRepository.filter, null, handle, null, 24));
                    }
                    // One record per app is built from the defaults; the list is presized from
                    // apps with 10 as the default.
                    ArrayList records = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(apps, 10));
                    int appCount = apps.size();
                    int appIndex = 0;
                    while (appIndex < appCount) {
                        Object app = apps.get(appIndex);
                        appIndex++;
                        records.add(SwipeActionDefaults.createRecord$default(defaults, (AppEntry) app, 12));
                    }
                    UnitResult writeResult = null;
                    try {
                        // All records are written in a single QueryHelper call on the same table
                        // database.
                        QueryHelper.execute(table.db, false, true, new TableWriteLambda(15, table, records));
                        writeResult = unit;
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                    // The flag is set only when both the read and the write succeeded. The branch
                    // returns unit either way, so callers must check the flag to learn the
                    // outcome.
                    if (writeResult != null) {
                        result.value = true;
                    }
                }
                return unit;
            }
            case 22: {
                TaskHandle taskHandle = (TaskHandleImpl) this.receiver;
                ResultConsumer consumer = (ResultConsumer) this.extra;
                TaskOutcome outcome = (TaskOutcome) obj;
                // The handle is cancelled before the outcome reaches the consumer, so the consumer
                // runs only after the cancel call has returned.
                taskHandle.cancel(null);
                consumer.accept(outcome);
                return UnitResult.INSTANCE;
            }
            case 23: {
                DialogBuilder dialog = (DialogBuilder) this.receiver;
                String link = (String) this.extra;
                // The clicked view is ignored; the link is opened with the captured dialog's
                // context.
                View view = (View) obj;
                LaunchUtils.openLink(dialog.context, link);
                return UnitResult.INSTANCE;
            }
            case 24: {
                NotificationPermissionHelper permissionHelper = (NotificationPermissionHelper) this.receiver;
                BreakSession breakSession = (BreakSession) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "notification_blocked");
                Context context = dialog.context;
                DialogBuilder.setMessage$default(dialog,
                        CommonUtils.setPositiveButtonText(context, R.string.usage_breaker_no_notifications, dialog,
                                R.string.please_enable_notifications), 6);
                // The settings button's handler holds the permission helper and the break session;
                // the button is then made the default one.
                DialogBuilder.setNegativeButtonOptions$default(dialog, context.getText(R.string.button_change_settings),
                        null, false, false, null, new OpenSettingsHandler(permissionHelper, breakSession, null, 0), 62);
                DialogBuilder.setDefaultNegativeButton(dialog);
                return UnitResult.INSTANCE;
            }
            case 25: {
                HistoryRepository repository = (HistoryRepository) this.receiver;
                HistoryRecord record = (HistoryRecord) this.extra;
                FeedDatabase database = (FeedDatabase) obj;
                HistoryEntry entry = record.entry;
                HistoryIdentity identity = record.identity;
                long key = identity.key;
                String user = identity.user;
                String packageName = identity.packageName;
                HistoryStore store = repository.store;
                // The identity is looked up by key, user and package name before anything is
                // written.
                Long existingId = (Long) QueryHelper.execute(store, true, false,
                        new IdentityLookup(key, user, packageName));
                // For a known identity, its existing id is copied onto it before the write with
                // mode 1, and the entry is linked to that same id.
                if (existingId != null) {
                    identity.id = existingId;
                    QueryHelper.execute(store, false, true, new IdentityWriteLambda(repository, identity, 1));
                    entry.identityId = existingId;
                } else {
                    // For a new identity, the write with mode 0 must return a Number, which
                    // becomes the entry's identityId.
                    entry.identityId = ((Number) QueryHelper.execute(store, false, true,
                            new IdentityWriteLambda(repository, identity, 0))).longValue();
                }
                // The entry is inserted last, through branch 26, so it always carries an identity
                // id; reversing the order would store it without one.
                QueryHelper.execute(store, false, true, new DialogActionLambda(26, repository, entry));
                return UnitResult.INSTANCE;
            }
            case 26: {
                HistoryRepository repository = (HistoryRepository) this.receiver;
                HistoryEntry entry = (HistoryEntry) this.extra;
                FeedDatabase database = (FeedDatabase) obj;
                // The entry is inserted through the repository's dao into the database that
                // QueryHelper passes in.
                repository.dao.insert(database, entry);
                return UnitResult.INSTANCE;
            }
            case 27: {
                ThemeSettingsScreen screen = (ThemeSettingsScreen) this.receiver;
                View view = (View) this.extra;
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.trackDialog(dialog, "theme_pro_tip");
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.theme_pro_tip_title));
                // The message is the tip text followed by the settings path to predefined themes
                // in parentheses, built with joinPath.
                SpannableStringBuilder message = new SpannableStringBuilder();
                message.append(context.getText(R.string.theme_pro_tip_dialog_message));
                message.append(" (");
                message.append(StringResources.joinPath(context, R.string.pref_title, R.string.pref_themes,
                        R.string.pref_predefined_themes_title));
                message.append(")");
                DialogBuilder.setMessage$default(dialog, message, 6);
                DialogBuilder.setNegativeButtonOptions$default(dialog,
                        context.getText(R.string.theme_pro_tip_dialog_button), null, false, false, null,
                        new DialogClickHandler(screen, view, null, 13), 62);
                dialog.setCancelAction(new ButtonActionHandler(screen, null, 9));
                return UnitResult.INSTANCE;
            }
            case 28: {
                PurchaseSession session = (PurchaseSession) this.receiver;
                PvException e = (PvException) this.extra;
                DialogBuilder purchaseFailedDialog = (DialogBuilder) obj;
                PreferenceStore trackedScreen = purchaseFailedDialog.settings;
                // The dialog's settings record a screen name and a record id directly, with no
                // trackDialog call.
                trackedScreen.screenName = "paywall_verification_failed";
                trackedScreen.recordId = 4;
                Context context = purchaseFailedDialog.context;
                ErrorDescription description = PurchaseErrorMessages.describe(context, e);
                // The title is purchase_failed when the exception's reason reports an error, and
                // purchase_not_completed otherwise.
                purchaseFailedDialog.setTitle(context.getText(!e.reason.isError()
                        ? R.string.purchase_not_completed : R.string.purchase_failed));
                SpannableStringBuilder message = (SpannableStringBuilder) description.message;
                boolean canRetry = description.canRetry;
                // The message can be set only once: a message already present triggers
                // Preconditions.fail, and the branch returns null without adding buttons.
                if (purchaseFailedDialog.message != null) {
                    Preconditions.fail("You already set the message; it cannot be set twice.");
                    return null;
                } else {
                    purchaseFailedDialog.message = message;
                    // The retry flag comes from the error description, and the message is
                    // centered.
                    purchaseFailedDialog.hasRetry = canRetry;
                    purchaseFailedDialog.messageCentered = true;
                    DialogBuilder.setNegativeButtonOptions$default(purchaseFailedDialog,
                            context.getText(R.string.purchase_failed_button_retry), null, false, false, null,
                            new RetryPurchaseHandler(session, null, 1), 62);
                    // The contact handler receives the exception as well as the session, so
                    // support contact can refer to the failure.
                    DialogBuilder.setPositiveButton$default(purchaseFailedDialog,
                            context.getText(R.string.purchase_failed_button_contact), false,
                            new ContactSupportHandler(session, e, null, 12), 4);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                SectionLayout richSlicer = (SectionLayout) this.receiver;
                SectionNode node = (SectionNode) this.extra;
                SectionCollector collector = (SectionCollector) obj;
                // The rich flag chooses between addRichSection and addUniformSection. Both receive
                // the start and end sizes converted through collector.toPx.
                boolean uniformToRich = richSlicer.rich;
                float startSize = richSlicer.startSize;
                if (uniformToRich) {
                    SectionCollector.addRichSection(collector, node, collector.toPx(startSize),
                            collector.toPx(richSlicer.endSize));
                } else {
                    SectionCollector.addUniformSection(collector, node, collector.toPx(startSize),
                            collector.toPx(richSlicer.endSize));
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
