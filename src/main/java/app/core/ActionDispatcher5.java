/*
 * Implements one Action whose behavior is fixed at construction by an integer label, with a
 * captured context object that the chosen branch casts to the type it needs. invoke switches on
 * the label and casts its single argument to whatever that branch expects. The branches register
 * track handlers, launch coroutines, set translations, build dialogs, update theme attributes,
 * bind SQL parameters, consume scroll deltas, and rebuild saved icons and shortcuts. Nothing is
 * shared between calls except state held inside the captured object. The caller must pair each
 * label with a captured object and arguments of the matching types, or the casts throw
 * ClassCastException.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Label-dispatched action: each instance runs exactly one branch of invoke, chosen by label,
 * against the object in captured.
 */
public final class ActionDispatcher5 implements Action {
    /**
     * Picks the branch in invoke; values 0 to 28 have their own case and any other value falls to
     * the default branch, which expects a CommandDispatcher.
     */
    public final int label;

    /**
     * Context for the chosen branch; its runtime type must match what that label's case casts it
     * to.
     */
    public final Object captured;

    /**
     * Stores the pair as given with no checks, so a mismatched label and object only fail later,
     * inside invoke.
     */
    public ActionDispatcher5(int i, Object obj) {
        label = i;
        captured = obj;
    }

    /**
     * Most branches act by side effect and return UnitMarker.INSTANCE; cases 2, 6, 11, 15 and 16
     * return a computed value instead.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (label) {
        case 0:
        {
            TapCooldownHolder holder = (TapCooldownHolder) captured;
            ProviderHost h = (ProviderHost) p1;
            // Builds two track entries, PRIMARY and SECONDARY, each driven by a TrackTask on the
            // same holder, and installs them under SlotKind.DEFAULT, replacing any earlier value
            // for that slot.
            SlotKind slot = SlotKind.DEFAULT;
            Map entries = h.map;
            // LinkedHashMap keeps PRIMARY ahead of SECONDARY when the tracks are iterated.
            Map tracks = new LinkedHashMap<>();
            ScreenKind primary = ScreenKind.PRIMARY;
            TrackBuilder builder = new TrackBuilder();
            builder.handler = new TrackTask(holder, null, 0);
            builder.callback = new TrackCallback(holder, null, 9);
            UnitMarker unitResult = UnitMarker.INSTANCE;
            TrackHandler handler = builder.handler;
            Action callback = builder.callback;
            tracks.put(primary, new TrackPair(handler, callback));
            ListKind secondary = ListKind.SECONDARY;
            TrackBuilder secondBuilder = new TrackBuilder();
            secondBuilder.handler = new TrackTask(holder, null, 1);
            TrackHandler secondHandler = secondBuilder.handler;
            // Only the first builder was given a callback, so this reads whatever TrackBuilder
            // starts with.
            Action secondCallback = secondBuilder.callback;
            tracks.put(secondary, new TrackPair(secondHandler, secondCallback));
            Map frozen = Collections2.toUnmodifiable(tracks);
            entries.put(slot, new TrackHolder(null, null, frozen));
            return unitResult;
        }
        case 1:
        {
            LineCollector collector = (LineCollector) captured;
            List lines = (List) p1;
            // Hands the lines to a LinesTask started on the collector's scope; invoke returns
            // without waiting for that task.
            DelayDispatch.launch(collector.scope, null, 0, new LinesTask(collector, lines, null, 1), 3);
            return UnitMarker.INSTANCE;
        }
        case 2:
        {
            SerialDescriptor descriptor = (SerialDescriptor) captured;
            // p1 is an element index, so for an element named id whose descriptor has serial name
            // kotlin.Int the result is "id: kotlin.Int".
            int i = (Integer) p1;
            return descriptor.getElementName(i) + ": "
                    + descriptor.getElementDescriptor(i).getSerialName();
        }
        case 3:
        {
            TranslationSource source = (TranslationSource) captured;
            ((MotionState) p1).setTranslationY(((Number) source.source.get()).floatValue());
            return UnitMarker.INSTANCE;
        }
        case 4:
        {
            TranslationProvider provider = (TranslationProvider) captured;
            ((MotionState) p1).setTranslationY(((Number) provider.valueProvider.get()).floatValue());
            return UnitMarker.INSTANCE;
        }
        case 5:
        {
            ScreenController controller = (ScreenController) captured;
            // The flag is stored before refreshScreen so the refresh reads the new value.
            controller.cachedValue = (Boolean) p1;
            controller.refreshScreen();
            return UnitMarker.INSTANCE;
        }
        case 6:
        {
            ItemRepository source = (ItemRepository) captured;
            // Only the first component of the pair is used; the rest of p1 is ignored.
            ComponentItem item = (ComponentItem) ((Pair3) p1).first;
            return ((ItemRepository) source).update(item, true);
        }
        case 7:
        {
            ((EventSink) captured).dispatchEvent(p1);
            return UnitMarker.INSTANCE;
        }
        case 8:
        {
            EffectRunner runner = (EffectRunner) captured;
            Throwable t = (Throwable) p1;
            // Runs when the effect job ends, turning its cause t into a CancellationException with
            // a fixed message.
            CancellationException cancellation = MotionFactory.cancellationOf("Recomposer effect job completed", t);
            // Holding runner.lock keeps the continuation check and the matching state change
            // together with respect to other code that locks the same object.
            synchronized (runner.lock) {
                EffectJob para = runner.continuation;
                // A waiting continuation means the runner is still active, so it is moved toward
                // ShuttingDown and the continuation is woken. With none waiting, the exception is
                // kept in failure and the state moves to ShutDown.
                if (para != null) {
                    StateCell stateFlow = runner.stateFlow;
                    RunnerState run = RunnerState.ShuttingDown;
                    stateFlow.compareAndSet(null, run);
                    para.resumeWithException(cancellation);
                    runner.pending = null;
                    para.resume(new SuspendTask2(6, runner, t));
                } else {
                    runner.failure = cancellation;
                    StateCell stateFlow = runner.stateFlow;
                    stateFlow.compareAndSet(null, RunnerState.ShutDown);
                }
            }
            return UnitMarker.INSTANCE;
        }
        case 9:
        {
            ShortcutSyncTask task = (ShortcutSyncTask) captured;
            SaveSyncManager saver = (SaveSyncManager) p1;
            // Resyncs stored app icons and shortcuts against what is installed, writing each entry
            // to saver. The step derived from mode decides whether entries are refreshed, stripped
            // of icons or rebuilt.
            Database database = task.database;
            WidgetRegistry widgetRegistry = task.registry;
            int mode = task.mode;
            CountState recorder = database.getCountState();
            ProfileSource profileSource = (ProfileSource) task.source;
            Iterable perUser = (List) profileSource.loadRecords().records;
            // Sizes the map from the record count, but never below 16.
            int i_size = Collections2.mapCapacity(CapacityUtils.sizeHint(perUser, 10));
            if (i_size < 16) {
                i_size = 16;
            }
            // Installed activities indexed by component and user.
            LinkedHashMap activities = new LinkedHashMap<>(i_size);
            for (Object element : perUser) {
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) element;
                ComponentName componentName = launcherActivityInfo.getComponentName();
                UserHandle user = launcherActivityInfo.getUser();
                activities.put(new ActivityKey(componentName, user), element);
            }
            // Entries with no matching installed activity stay as they are and are still attached
            // below.
            IconEntry[] installInfos = recorder.toArray();
            IconParams params = task.params;
            long userId = task.userId;
            IconMerger fallback = new IconMerger(params.context, params.provider, params.registry, params.splitter, params.resolver, userId);
            int length = installInfos.length;
            for (int i = 0; i < length; i++) {
                IconEntry info = installInfos[i];
                String packageName = info.packageName;
                String className = info.className;
                UserHandle user = ((ProfileUserResolver) task.userResolver).resolve(info.user);
                ComponentName component = new ComponentName(packageName, className);
                LauncherActivityInfo activity = (LauncherActivityInfo) activities.get(new ActivityKey(component, user));
                if (activity != null) {
                    // Step 0 refreshes the entry in place, step 1 clears its icon bytes, and step
                    // 2 replaces the array slot with a rebuilt entry; any other step reaches
                    // Unreachable.fail.
                    int step = CommonUtils.decrementNonZero(mode);
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            installInfos[i] = fallback.rebuild(activity,
                                    AndroidCompat.getPackageInfoCompat(task.packageManager, info.packageName), info, true);
                        } else {
                            info.icon = new byte[0];
                        }
                    } else {
                        fallback.apply(activity, info);
                        // A size index at or above the merger's minimum is reset to its default
                        // size.
                        if (info.sizeIndex >= fallback.minSize) {
                            info.sizeIndex = fallback.defaultSize;
                        }
                    }
                }
            }
            // Each entry is attached, including ones replaced in the array or left unchanged.
            for (IconEntry info : installInfos) {
                saver.attach(info);
            }
            ReadContext parser = database.getScopeHolder();
            Iterable shortcuts = (List) QueryHelper.execute(parser.value, true, false, new KeyTransform(parser, 28));
            BatchFactory micros = task.batchHolder.get();
            Map packages;
            // Shortcut records are collected per user profile and keyed by user serial, package
            // and id, so each stored shortcut can find its current record. With no profiles the
            // map is empty and every lookup misses.
            if (profileSource.hasProfiles()) {
                ArrayList profiles = ((ProfileUserResolver) profileSource.profiles).userProfiles();
                ArrayList records;
                // A single profile needs only one query; with several, the per-profile results are
                // concatenated into records.
                if (profiles.size() == 1) {
                    records = ProfileSource.queryShortcuts(profileSource, profileSource.shortcutQuery, null,
                            (UserHandle) AppSummaries.single(profiles), null, 24);
                } else {
                    records = new ArrayList<>();
                    int size = profiles.size();
                    int index = 0;
                    while (index < size) {
                        Object element = profiles.get(index);
                        index++;
                        UserHandle handle = (UserHandle) element;
                        ListUtils.addAll(records,
                                ProfileSource.queryShortcuts(profileSource, profileSource.shortcutQuery, null, handle, null, 24));
                    }
                }
                int recordCapacity = Collections2.mapCapacity(CapacityUtils.sizeHint(records, 10));
                packages = new LinkedHashMap<>(recordCapacity < 16 ? 16 : recordCapacity);
                int size = records.size();
                int index = 0;
                while (index < size) {
                    Object element = records.get(index);
                    index++;
                    PackageRecord record = (PackageRecord) element;
                    String recordPackage = record.getPackageName();
                    long recordSerial = record.getUserSerial();
                    String recordId = record.getId();
                    packages.put(new RecordKey(recordSerial, recordPackage, recordId), element);
                }
            } else {
                packages = EmptyCollections.MAP;
            }
            for (IntSource micro : (Iterable<IntSource>) shortcuts) {
                String packageName = micro.packageName;
                long userSerial = micro.user;
                String shortcutId = micro.shortcutId;
                PackageRecord record = (PackageRecord) packages.get(new RecordKey(userSerial, packageName, shortcutId));
                boolean isMainType = false;
                // Type 0 marks the entries that are matched against shortcut records; such an
                // entry with no current record gets its timestamp zeroed.
                if (micro.type == 0) {
                    isMainType = true;
                }
                if (isMainType && record == null) {
                    micro.timeStamp = 0L;
                }
                int step = CommonUtils.decrementNonZero(mode);
                // Unlike the icon loop, every step other than 0 and 1 takes this branch, so no
                // step value fails here.
                if (step != 0) {
                    if (step != 1) {
                        if (isMainType) {
                            if (record != null) {
                                // A main-type entry with a record is rebuilt from that record and
                                // swapped into micros, and the new item is what gets saved below.
                                IntSource newMicro = BatchFactory.createItem(micros, record, 8);
                                micros.replace(micro, newMicro);
                                micro = newMicro;
                            }
                        } else {
                            String category = micro.label;
                            PackageWidgetRegistry lookup = (PackageWidgetRegistry) widgetRegistry;
                            micro.normalizedLabel = lookup.lookupPrimary(category);
                            micro.sectionLabel = lookup.lookupSecondary(category);
                            micro.icon = new byte[0];
                            micro.iconNotBadged = new byte[0];
                        }
                    } else {
                        micro.icon = new byte[0];
                        micro.iconNotBadged = new byte[0];
                    }
                } else {
                    if (record != null) {
                        if (isMainType) {
                            // When flag bit 0x80 is set, the short label goes to originalLabel and
                            // label keeps its current text.
                            if ((micro.flags & 0x80) == 128) {
                                micro.originalLabel = record.getShortLabel();
                            } else {
                                micro.label = record.getShortLabel();
                            }
                            CharSequence sequence = record.getLongLabel();
                            String longLabel;
                            if (sequence != null) {
                                longLabel = sequence.toString();
                            } else {
                                longLabel = null;
                            }
                            // The long label is stored only when it differs from the short one, so
                            // an equal long label leaves longLabel untouched.
                            if (!ArrayConverters.areEqual(record.getShortLabel(), longLabel)) {
                                micro.longLabel = longLabel;
                            }
                        } else {
                            Preconditions.require("Failed requirement.");
                            return null;
                        }
                    }
                    // Normalized and section labels are computed after the label update above, so
                    // they reflect the record's short label when one was applied.
                    String category0 = micro.label;
                    PackageWidgetRegistry lookup = (PackageWidgetRegistry) widgetRegistry;
                    micro.normalizedLabel = lookup.lookupPrimary(category0);
                    micro.sectionLabel = lookup.lookupSecondary(category0);
                }
                // Every shortcut is saved, whichever branch ran.
                saver.createEntry(micro);
            }
            // Optional pass: converts each stored link node to a NewRecord, derives its normalized
            // and section labels from its label, and saves it.
            if (task.includeRecords) {
                ArrayList nodes = ((ItemRepository) task.recordSource).listNodes();
                int capacity = CapacityUtils.sizeHint(nodes, 10);
                ArrayList searchPaths = new ArrayList<>(capacity);
                int size = nodes.size();
                int index = 0;
                while (index < size) {
                    Object element = nodes.get(index);
                    index++;
                    searchPaths.add(((LinkEntry) element).toRecord());
                }
                int pathCount = searchPaths.size();
                int pathIndex = 0;
                while (pathIndex < pathCount) {
                    Object element = searchPaths.get(pathIndex);
                    pathIndex++;
                    NewRecord newRecord = (NewRecord) element;
                    String key = newRecord.label;
                    PackageWidgetRegistry lookup = (PackageWidgetRegistry) widgetRegistry;
                    newRecord.normalizedLabel = new NormalizedLabel(lookup.lookupPrimary(key).text);
                    newRecord.sectionLabel = lookup.lookupSecondary(key);
                    saver.createRecord(newRecord);
                }
            }
            if (task.includeLabels) {
                // Each listed type id is described by the saver's type reporter and added in this
                // order.
                Iterator allIterator = ListFactory.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16,
                        17, 30, 31, 32, 33, 25, 20, 24, 34, 21, 90}).iterator();
                while (allIterator.hasNext()) {
                    int it = ((Number) allIterator.next()).intValue();
                    saver.addEntry(saver.typeReporter.describe(it));
                }
            }
            return UnitMarker.INSTANCE;
        }
        case 10:
        {
            ((SettingsHolder) captured).settings = (ShortcutLoader) p1;
            return UnitMarker.INSTANCE;
        }
        case 11:
        {
            return ((LazyFactory2) captured).create();
        }
        case 12:
        {
            StatementBinder p = (StatementBinder) p1;
            ((ActionDispatcher5) captured).invoke(new ShortcutCursorAction(p, 0));
            return UnitMarker.INSTANCE;
        }
        case 13:
        {
            BoundQuery query = (BoundQuery) captured;
            StatementBinder p = (StatementBinder) p1;
            // Binds positions 1 through count inclusive, matching one-based SQL parameter indices;
            // a count of 0 or less binds nothing. Each tag array needs length above count.
            int lastIndex = query.count;
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    int tag = query.tags[i];
                    // Tag 1 binds null, 2 a long, 3 an int value, 4 a string and 5 a blob; any
                    // other tag leaves that position unbound. With count 2, tags[1] = 2 and
                    // tags[2] = 4, this calls bindLong(1, longValues[1]) then bindString(2,
                    // stringValues[2]).
                    if (tag != 1) {
                        if (tag == 2) {
                            p.bindLong(i, query.longValues[i]);
                        } else if (tag == 3) {
                            // Note the argument order here is value first, then index.
                            p.bindValue(query.intValues[i], i);
                        } else if (tag == 4) {
                            String text = query.stringValues[i];
                            // A string or blob position with a null value stops binding at that
                            // point through Preconditions.require.
                            if (text == null) {
                                Preconditions.require("Required value was null.");
                                return null;
                            }
                            p.bindString(i, text);
                        } else if (tag == 5) {
                            byte[] blob = query.byteValues[i];
                            if (blob == null) {
                                Preconditions.require("Required value was null.");
                                return null;
                            }
                            p.bindBlob(i, blob);
                        }
                    } else {
                        p.bindNull(i);
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            return UnitMarker.INSTANCE;
        }
        case 14:
        {
            ((BackgroundTintView) captured).setTintMode((TintMode) p1);
            return UnitMarker.INSTANCE;
        }
        case 15:
        {
            ScrollConsumer consumer = (ScrollConsumer) captured;
            float delta = (Float) p1;
            MotionValue continuous = consumer.motion;
            // The carried remainder is added before clamping to the range 0 to bounds, so
            // fractions from earlier calls are not lost.
            float f = continuous.current() + delta + consumer.remainder;
            float clamped = ErrorLogger.clamp(f, 0.0F, consumer.bounds.current());
            // True when clamping left f unchanged, meaning the whole delta fit inside the bounds.
            boolean withinBounds = f == clamped;
            float overflow = clamped - continuous.current();
            // Only whole units are applied to the motion value. With current 10, delta 2.7,
            // remainder 0.2 and bounds 100, f is 12.9, overflow 2.9, tokens 3, current becomes 13
            // and about -0.1 is carried.
            int tokens = Math.round(overflow);
            continuous.setCurrent(continuous.current() + tokens);
            // Carry the rounding remainder over to the next call.
            consumer.remainder = overflow - tokens;
            // Returns the full delta when it fit, otherwise only the part consumed. With current
            // 98, delta 5, remainder 0 and bounds 100, overflow is 2 and 2 is returned.
            return withinBounds ? delta : overflow;
        }
        case 16:
        {
            TimeCombiner combiner = (TimeCombiner) captured;
            TimeValue u = (TimeValue) p1;
            // The incoming value is combined between the combiner's leading and trailing parts
            // into a new TimeValue, and u is left as it was.
            long combined = combiner.combine(combiner.leading, u.value, combiner.trailing);
            return new TimeValue(combined);
        }
        case 17:
        {
            Throwable exception = (SecretCommandException) captured;
            DialogBuilder d = (DialogBuilder) p1;
            DialogBuilder.logEvent(d, "secret_command_failed");
            Context context = d.context;
            d.setTitle(context.getText(R.string.error_unknown));
            String messageText = exception.getMessage();
            // Falls back to the generic error text when the exception carries no message.
            DialogBuilder.setMessage(d,
                    messageText == null ? context.getString(R.string.error_unknown) : messageText, 6);
            DialogBuilder.setNegativeButtonOptions(d, context.getText(R.string.button_okay), null, false, false, null, null, 126);
            return UnitMarker.INSTANCE;
        }
        case 18:
        {
            Map map = (Map) captured;
            DialogBuilder d = (DialogBuilder) p1;
            d.setTitle("Mark-as-read titles");
            // Each map entry is formatted through KeyTransform and separated by a blank line; an
            // empty result shows a placeholder message.
            String entries = AppSummaries.join((Iterable) map.entrySet(), "\n\n", null, null, new KeyTransform(16), 30);
            DialogBuilder.setMessage(d, entries.length() == 0 ? "No packages configured" : entries, 2);
            return UnitMarker.INSTANCE;
        }
        case 19:
        {
            AppLinkCommand command = (AppLinkCommand) captured;
            DialogBuilder d = (DialogBuilder) p1;
            DialogBuilder.logEvent(d, "secret_command_app_link");
            d.setTitle(d.context.getText(R.string.dialog_app_link_title));
            // Whatever the user submits is handed to a DialogCallback bound to this command.
            DialogBuilder.showInput(d, null, null, "https://vendor.example/app-link/test", 0, 0, null, null,
                    new DialogCallback(7, command), null, 3579);
            return UnitMarker.INSTANCE;
        }
        case 20:
        {
            IconRequest request = (IconRequest) captured;
            DialogBuilder d = (DialogBuilder) p1;
            DialogBuilder.logEvent(d, "custom_icon_not_found");
            d.setTitle(d.context.getText(R.string.error_unknown));
            Context context = d.context;
            // The missing icon's name is formatted into the localized not-found message.
            String notFoundMessage = context.getString(R.string.error_icon_not_found, request.iconName);
            DialogBuilder.setMessage(d, notFoundMessage, 6);
            DialogBuilder.setNegativeButtonOptions(d, context.getText(R.string.button_okay), null, false, false, null, null, 126);
            return UnitMarker.INSTANCE;
        }
        case 21:
        {
            BackdropReveal reveal = (BackdropReveal) captured;
            Iterable values = (Iterable) p1;
            UnitMarker unitResult = UnitMarker.INSTANCE;
            boolean handled = reveal.handled;
            SelectionNode node = reveal.node;
            // The handled flag makes the reveal run once. While flags.enabled is false, each call
            // re-stores the selection but handled stays false, so later calls repeat this block.
            if (!handled) {
                SelectionStore store = (SelectionStore) node;
                store.selectedValues = SelectionStore.collectSelectedValues(values);
                if (!store.dismissRequested) {
                    store.dismissRequested = true;
                }
                if (reveal.flags.enabled) {
                    // Setting handled before launching means calls after this point skip the block
                    // entirely.
                    reveal.handled = true;
                    store.displayMode = DialogResult.POSITIVE;
                    DelayDispatch.launch(reveal.coroutineScope, null, 0, new RevealTask(reveal, null, 1), 3);
                }
            }
            return unitResult;
        }
        case 22:
        {
            IconConfiguration configuration = (IconConfiguration) captured;
            FontWeightSpec thread = (FontWeightSpec) p1;
            Logger2.INSTANCE.log("Applying new icon configuration to theme " + thread.themeId + ": " + configuration);
            StateCell stateFlow = thread.stateFlow;
            // Copies the current theme attributes with only the icon configuration replaced and
            // passes the copy to the state cell. The next four cases do the same for font, text
            // color strategy, theme color and at-a-glance configuration.
            stateFlow.compareAndSet(null, ThemeAttributes.copy((ThemeAttributes) stateFlow.getValue(),
                    null, configuration, null, null, null, null, 0.0F, 125));
            return UnitMarker.INSTANCE;
        }
        case 23:
        {
            FontConfiguration configuration = (FontConfiguration) captured;
            FontWeightSpec h = (FontWeightSpec) p1;
            Logger2.INSTANCE.log("Applying new font configuration to theme " + h.themeId + ": " + configuration);
            StateCell stateFlow = h.stateFlow;
            stateFlow.compareAndSet(null, ThemeAttributes.copy((ThemeAttributes) stateFlow.getValue(),
                    null, null, configuration, null, null, null, 0.0F, 123));
            return UnitMarker.INSTANCE;
        }
        case 24:
        {
            TextColorStrategy strategy = (TextColorStrategy) captured;
            FontWeightSpec h = (FontWeightSpec) p1;
            Logger2.INSTANCE.log("Applying new text color strategy to theme " + h.themeId + ": " + strategy);
            StateCell stateFlow = h.stateFlow;
            stateFlow.compareAndSet(null, ThemeAttributes.copy((ThemeAttributes) stateFlow.getValue(),
                    null, null, null, null, strategy, null, 0.0F, 111));
            return UnitMarker.INSTANCE;
        }
        case 25:
        {
            ThemeColor color = (ThemeColor) captured;
            FontWeightSpec h = (FontWeightSpec) p1;
            Logger2.INSTANCE.log("Applying new theme color to theme " + h.themeId + ": " + color);
            StateCell stateFlow = h.stateFlow;
            stateFlow.compareAndSet(null, ThemeAttributes.copy((ThemeAttributes) stateFlow.getValue(),
                    null, null, null, color, null, null, 0.0F, 119));
            return UnitMarker.INSTANCE;
        }
        case 26:
        {
            AtAGlanceConfiguration configuration = (AtAGlanceConfiguration) captured;
            FontWeightSpec h = (FontWeightSpec) p1;
            Logger2.INSTANCE.log("Applying new AtAGlanceConfiguration to theme " + h.themeId + ": " + configuration);
            StateCell stateFlow = h.stateFlow;
            stateFlow.compareAndSet(null, ThemeAttributes.copy((ThemeAttributes) stateFlow.getValue(),
                    null, null, null, null, null, configuration, 0.0F, 95));
            return UnitMarker.INSTANCE;
        }
        case 27:
        {
            CharSequence message = (CharSequence) captured;
            DialogBuilder d = (DialogBuilder) p1;
            DialogBuilder.logEvent(d, "shortcut_disabled");
            Context context = d.context;
            d.setTitle(context.getText(R.string.error_unknown));
            DialogBuilder.setMessage(d, message, 6);
            DialogBuilder.setNegativeButtonOptions(d, context.getText(R.string.button_okay), null, false, false, null, null, 126);
            return UnitMarker.INSTANCE;
        }
        case 28:
        {
            ObserverHub hub = (ObserverHub) captured;
            // Holding hub.lock makes the lazy collector creation and the dispatch atomic, so
            // concurrent calls cannot each create and register their own collector for the same
            // key.
            synchronized (hub.lock) {
                ObservedEntry entry = hub.entry;
                Object key = entry.value;
                int version = entry.count;
                Collector bag = entry.observers;
                // The first dispatch for an entry creates its collector and registers it in the
                // registry under the entry's value; later calls reuse it.
                if (bag == null) {
                    bag = new Collector();
                    entry.observers = bag;
                    entry.registry.put(key, bag);
                }
                entry.dispatch(p1, version, key, bag);
            }
            return UnitMarker.INSTANCE;
        }
        default:
        {
            CommandDispatcher dispatcher = (CommandDispatcher) captured;
            ResolverChain chain = Resolvers.DEFAULT;
            SurveyResponse2 storage = (SurveyResponse2) p1;
            // Resolves the storage key through the default resolver chain and dispatches it
            // together with the state's current value.
            dispatcher.dispatch(storage.state.getValue(), chain.resolver.resolve(storage.key));
            return UnitMarker.INSTANCE;
        }
        }
    }
}
