/*
 * Runs one of four unrelated tasks when invoke is called with that task's argument, chosen by the
 * kind that the building constructor sets. Kind 0 fills a bottom sheet with category,
 * private-space and folder options for an item. Kind 1 fills an error dialog with a report. Kind 2
 * tests a launcher item against a search query and returns its match position or null, and any
 * other kind ends a worker's trace section. The three object fields hold each kind's inputs and
 * are cast back in invoke, while privateSpace is a switch whose meaning differs in each branch.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.work.impl.WorkerStoppedException;

import dralalio.launcher.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LauncherTaskRunner implements Action {
    /**
     * Selects the branch in invoke: 0 for the option sheet, 1 for the error dialog, 2 for search
     * matching, and 3 (or any other value) for trace ending; each constructor fixes it once.
     */
    public final int kind;
    /**
     * Untyped slots whose runtime types depend on kind; invoke casts them back, so a value that
     * does not fit its kind throws ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Per-kind flag: it shows the private space button (0), allows the upload notice (1), skips
     * matching against the item name (2), or enables trace ending (3).
     */
    public final boolean privateSpace;

    /**
     * Kind 3 keeps the worker state, the trace section name and the key whose token hash
     * identifies the section.
     */
    public LauncherTaskRunner(TaskState taskState, boolean privateSpace, String str, TraceKey traceKey) {
        this.kind = 3;
        this.first = taskState;
        this.privateSpace = privateSpace;
        this.second = str;
        this.third = traceKey;
    }

    /**
     * Kind 0 keeps the item and options the sheet acts on, plus the folder entries offered as
     * destinations.
     */
    public LauncherTaskRunner(LauncherItem launcherItem, LauncherOptions launcherOptions, boolean privateSpace, List list) {
        this.kind = 0;
        this.first = launcherItem;
        this.second = launcherOptions;
        this.privateSpace = privateSpace;
        this.third = list;
    }

    /**
     * Kind 2 keeps two handles that each carry a query and a candidate list; the first handle's
     * query picks the matching path, and the second handle supplies the title query and candidates
     * in the short and long non-script paths.
     */
    public LauncherTaskRunner(ServiceBinderFactory serviceBinderFactory, SubscriptionHandle subscriptionHandle, SubscriptionHandle subscriptionHandle2, TextNormalizer textNormalizer, boolean privateSpace) {
        this.kind = 2;
        this.first = subscriptionHandle;
        this.second = subscriptionHandle2;
        this.third = textNormalizer;
        this.privateSpace = privateSpace;
    }

    /**
     * Kind 1 keeps an optional title, the context holding preferences and consent state, and the
     * error to report.
     */
    public LauncherTaskRunner(String str, ReportContext reportContext, Throwable throwable, boolean privateSpace) {
        this.kind = 1;
        this.first = str;
        this.second = reportContext;
        this.third = throwable;
        this.privateSpace = privateSpace;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                BottomSheetBuilder showBottomSheet = (BottomSheetBuilder) argument;
                LauncherItem launcherItem = (LauncherItem) this.first;
                LauncherOptions launcherOptions = (LauncherOptions) this.second;
                boolean showPrivateSpace = this.privateSpace;
                List<FolderEntry> list2 = (List) this.third;
                Context context = showBottomSheet.context;
                // Buttons appear in this order: music category, hide, usage breaker, private
                // space, one button per folder, then create folder; the OptionListener index (0 to
                // 4) tells the listener which action was picked.
                showBottomSheet.setTitle(context.getText(R.string.app_options_add_to_category), null);
                BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), context.getText(R.string.category_music_v2), context.getText(R.string.category_music_description), new IconSpec(R.drawable.ic_ip_cat_music, 2, null), new OptionListener(launcherOptions, launcherItem, 0), 464);
                if (launcherItem instanceof FolderItem) {
                    // The hide option is only offered for FolderItem instances.
                    BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), context.getText(R.string.category_blacklist), context.getText(R.string.hide_apps_optimize_app_list), new IconSpec(R.drawable.ic_ip_act_eye_crossed, 2, null), new OptionListener(launcherOptions, launcherItem, 1), 464);
                }
                if (((PrefsSource) launcherOptions.prefs).isEnabled()) {
                    FeatureGate.Companion.getClass();
                    // The usage breaker needs the preference enabled, a FolderItem, and an item
                    // belonging to the primary user.
                    if ((launcherItem instanceof FolderItem) && launcherItem.primaryUser) {
                        BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), context.getText(R.string.usage_breaker), context.getString(R.string.app_category_leisure_description), new IconSpec(R.drawable.ic_ip_act_timer, 2, null), new OptionListener(launcherOptions, launcherItem, 2), 464);
                    }
                }
                if (showPrivateSpace) {
                    BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), context.getText(R.string.private_space), null, new IconSpec(R.drawable.ic_ip_act_shield, 2, null), new OptionListener(launcherOptions, launcherItem, 3), 468);
                }
                // A collapsed SourceListItem gets no folder buttons and is not recorded. Otherwise the
                // item is recorded before the folder list is built.
                if (!(launcherItem instanceof SourceListItem) || !((SourceListItem) launcherItem).isCollapsed()) {
                    DataSource.recordEntry(launcherOptions.store, launcherItem);
                    for (FolderEntry folderEntry : list2) {
                        LauncherItem launcherItem2 = folderEntry.item;
                        ArrayList arrayList = folderEntry.children;
                        // A folder with no children shows the empty-folder text; otherwise its
                        // children's labels are joined to form the subtitle.
                        CharSequence text = arrayList.isEmpty() ? context.getText(R.string.pop_up_folder_empty) : ViewHolderType.joinLabels(arrayList, 3, null, ListSeparator.DEFAULT);
                        BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), launcherItem2.name, text, new IconSpec(R.drawable.ic_ip_act_folder, 2, null), new FolderClickListener(folderEntry, launcherItem, launcherOptions, launcherItem2), 464);
                    }
                    BottomSheetBuilder.addCenteredButton$default(showBottomSheet, new Object(), context.getText(R.string.pop_up_folder_create), null, new IconSpec(R.drawable.ic_ip_act_folder_create, 2, null), new OptionListener(launcherOptions, launcherItem, 4), 468);
                }
                // Queued after every button has been added.
                BottomSheetBuilder.queueAction$default(showBottomSheet, new SheetClickListener(0, launcherOptions));
                return UnitMarker.INSTANCE;
            case 1:
                DialogBuilder showDialog = (DialogBuilder) argument;
                String str = (String) this.first;
                ReportContext reportContext = (ReportContext) this.second;
                Throwable error = (Throwable) this.third;
                DialogBuilder.setTag(showDialog, "error_generic");
                // A null title falls back to the generic something-went-wrong text.
                if (str != null) {
                    showDialog.setTitle(str);
                } else {
                    showDialog.setTitle(showDialog.context.getText(R.string.error_something_went_wrong));
                }
                Context context2 = reportContext.context;
                StringBuilder errorDetails = ErrorLogger.formatError$default(error, null, 3);
                AppConfig.Companion.getClass();
                String model = DeviceInfo.getModel();
                String osVersion = DeviceInfo.getOsVersion();
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is rendered in GMT with a literal Z suffix, so the report time
                // does not depend on the device's zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                String format = simpleDateFormat.format(Long.valueOf(currentTimeMillis));
                // A missing stored user ID is reported as none.
                String string = reportContext.prefsHolder.preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
                if (string == null) {
                    string = "none";
                }
                // The report string combines the formatted error, the app version, the device
                // model, the OS version, the timestamp and the user ID.
                CharSequence text2 = context2.getString(R.string.exception_message, errorDetails, "1.16.27", model, osVersion, format, string);
                AnalyticsConsentManager analyticsConsentManager = (AnalyticsConsentManager) reportContext.consent;
                // Analytics on picks the enabled notice; analytics off with error reports off
                // picks the disabled notice; analytics off with error reports on gives no notice.
                Integer uploadNoticeRes = analyticsConsentManager.isAnalyticsEnabled() ? Integer.valueOf(R.string.error_auto_upload_enabled) : !analyticsConsentManager.isErrorAndInteractionReportsEnabled() ? Integer.valueOf(R.string.error_auto_upload_disabled) : null;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // When a notice exists and the flag is set, it comes before the report, separated
                // by a blank line.
                if (uploadNoticeRes != null && this.privateSpace) {
                    spannableStringBuilder.append(context2.getText(uploadNoticeRes.intValue()));
                    spannableStringBuilder.append("\n\n");
                }
                // In debug mode, the span from SpanStyleFactory covers the whole report text, from
                // index 0 to its length.
                if (ConfigFlags.debugMode) {
                    SpannableString monospaced = SpannableString.valueOf(text2);
                    text2 = monospaced;
                    IndexRange indexRange = new SteppedIndexRange(0, text2.length(), 1);
                    HashUtils.ensureLoaded();
                    Typeface typeface = Typeface.MONOSPACE;
                    monospaced.setSpan(SpanStyleFactory.create(), 0, indexRange.end, 17);
                }
                spannableStringBuilder.append(text2);
                DialogBuilder.setMessage$default(showDialog, spannableStringBuilder, 2);
                DialogBuilder.setNegativeButtonOptions$default(showDialog, showDialog.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                return UnitMarker.INSTANCE;
            case 2:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) this.first;
                SubscriptionHandle secondHandle = (SubscriptionHandle) this.second;
                TextNormalizer textNormalizer = (TextNormalizer) this.third;
                LauncherItem launcherItem3 = (LauncherItem) argument;
                String str2 = (String) subscriptionHandle.query;
                ArrayList list3 = (ArrayList) subscriptionHandle.candidates;
                // An empty query matches nothing.
                if (str2.length() == 0) {
                    return null;
                }
                // CJK queries use case-insensitive prefix matching on the name first, then on the
                // title, and always report offset 0; the code uses 0 for a name hit and 1 for a
                // title hit.
                if (TextUtils2.isCjkText(str2)) {
                    if (StringExtensions.matchesPrefix(launcherItem3.name, str2, true)) {
                        return new AppListControllers(launcherItem3, new MatchPosition(0, 0));
                    }
                    if (StringExtensions.matchesPrefix(launcherItem3.options.getTitle(), str2, true)) {
                        return new AppListControllers(launcherItem3, new MatchPosition(1, 0));
                    }
                    return null;
                }
                int length = str2.length();
                boolean hasScriptBlock = false;
                // Checks whether any candidate code point falls in a block listed in
                // ScriptRange.SCRIPT_BLOCKS; if one does, fuzzy matching uses the first handle's
                // candidates for both name and title.
                if (!list3.isEmpty()) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        if (ScriptRange.SCRIPT_BLOCKS.contains(Character.UnicodeBlock.of(((ScriptRange) it2.next()).codePoint))) {
                            hasScriptBlock = true;
                            break;
                        }
                    }
                }
                if (hasScriptBlock) {
                    // Allowed tolerance grows with query length: a length of 2 gives 0, 5 gives 1,
                    // and 8 gives 2.
                    int tolerance = length <= 2 ? 0 : length <= 6 ? 1 : 2;
                    MatchPosition namePosition = TimeUtil.findMatch$default(list3, textNormalizer.normalize(launcherItem3.name), tolerance);
                    if (namePosition != null) {
                        return new AppListControllers(launcherItem3, namePosition);
                    }
                    MatchPosition titlePosition = TimeUtil.findMatch$default(list3, textNormalizer.normalize(launcherItem3.options.getTitle()), tolerance);
                    return titlePosition == null ? null : new AppListControllers(launcherItem3, titlePosition);
                }
                // Short queries are matched at the label's code point positions instead of fuzzily.
                if (length <= 3) {
                    // With the flag set, the name is skipped and only the title is tried.
                    if (!this.privateSpace) {
                        ItemLabelFactory labelFactory = ItemLabel.Companion;
                        String name = launcherItem3.name;
                        labelFactory.getClass();
                        for (Object position : (List) ItemLabelFactory.of(name).codePoints.getValue()) {
                            int intValue = ((Number) position).intValue();
                            // The name is checked with the first query and flag true, while the
                            // title below is checked with the second handle's query and flag
                            // false.
                            if (StringExtensions.matchesCodePoint(intValue, launcherItem3.name, str2, true)) {
                                return new AppListControllers(launcherItem3, new MatchPosition(0, intValue));
                            }
                        }
                    }
                    for (Object position : (List) launcherItem3.options.codePoints.getValue()) {
                        int intValue = ((Number) position).intValue();
                        if (StringExtensions.matchesCodePoint(intValue, launcherItem3.options.getTitle(), (String) secondHandle.query, false)) {
                            return new AppListControllers(launcherItem3, new MatchPosition(1, intValue));
                        }
                    }
                    return null;
                }
                // For queries of 4 or more characters, lengths 4–5 allow 0, 6–7 allow 1, 8–10
                // allow 2, and longer ones allow 3; for example, a 9-character query gets
                // tolerance 2.
                int tolerance = length <= 5 ? 0 : length <= 7 ? 1 : length <= 10 ? 2 : 3;
                if (!this.privateSpace) {
                    MatchPosition namePosition = TimeUtil.findMatch$default(list3, textNormalizer.normalize(launcherItem3.name), tolerance);
                    if (namePosition != null) {
                        return new AppListControllers(launcherItem3, namePosition);
                    }
                }
                // The title is matched against the second handle's candidates, not the first
                // handle's.
                MatchPosition titlePosition = TimeUtil.findMatch$default((ArrayList) secondHandle.candidates, textNormalizer.normalize(launcherItem3.options.getTitle()), tolerance);
                return titlePosition == null ? null : new AppListControllers(launcherItem3, titlePosition);
            default:
                TaskState workerState = (TaskState) this.first;
                String str3 = (String) this.second;
                TraceKey traceKey = (TraceKey) this.third;
                // The stop reason is recorded only if the stored value still equals -256, so a
                // reason set earlier is kept.
                if (argument instanceof WorkerStoppedException) {
                    workerState.stopReason.compareAndSet(-256, ((WorkerStoppedException) argument).getReason());
                }
                // Nothing more happens when the flag is off or no section name was given.
                if (!this.privateSpace || str3 == null) {
                    return UnitMarker.INSTANCE;
                }
                // The key token's hash is the section identifier passed to both trace calls below.
                int hashCode = traceKey.token.hashCode();
                if (Build.VERSION.SDK_INT >= 29) {
                    // Section names longer than 127 characters are cut to 127 before the section
                    // is ended.
                    TraceApi29.endAsyncSection(hashCode, str3.length() > 127 ? str3.substring(0, 127) : str3);
                    return UnitMarker.INSTANCE;
                }
                if (str3.length() > 127) {
                    str3 = str3.substring(0, 127);
                }
                // Below API 29 the async trace end is only reachable through reflection.
                try {
                    // The Method is looked up once and cached in a static field for later calls.
                    Method asyncTraceEnd = AccessibilityHelper.asyncTraceEnd;
                    if (asyncTraceEnd == null) {
                        Class[] parameterTypes = {long.class, String.class, int.class};
                        asyncTraceEnd = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                        AccessibilityHelper.asyncTraceEnd = asyncTraceEnd;
                    }
                    if (asyncTraceEnd == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    asyncTraceEnd.invoke(null, AccessibilityHelper.traceTag, str3, hashCode);
                } catch (Exception e) {
                    // A RuntimeException thrown by the trace method is rethrown, while any other
                    // cause goes to ErrorHandler and the call returns null. Exceptions other than
                    // InvocationTargetException, such as a failed lookup, are dropped and the call
                    // returns UnitMarker.INSTANCE.
                    if (e instanceof InvocationTargetException) {
                        Throwable cause = ((InvocationTargetException) e).getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        ErrorHandler.handle(cause);
                        return null;
                    }
                }
                return UnitMarker.INSTANCE;
        }
    }
}
