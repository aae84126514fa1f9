package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;
import dralalio.launcher.theming.ThemeSettings2;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Runs one of several small tasks chosen by taskId. The payload must have the type its case casts
 * to; a mismatch throws ClassCastException, and any id above 28 or below 0 goes to the observer
 * dispatch.
 */
public final class TaskRunner implements ValueProvider {
    public final int taskId;
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

@SuppressWarnings("unchecked")
@Override
public final Object provide() {
    try {
        switch (this.taskId) {

            case 0: {
                ReadStateConfig config = (ReadStateConfig) this.payload;
                Map map;
                // A null parse falls back to FALLBACK_RESOURCE_NAMES, so the result always holds a
                // map.
                return new ResourceMapResult(config.owner,
                        (map = (Map) MapParser.parse(config.settings.getValue("notification_mark_as_read_resource_names",
                                ReadStateConfig.DEFAULT_RESOURCE_NAMES))) == null ? ReadStateConfig.FALLBACK_RESOURCE_NAMES : map);
            }

            case 1:
                // The threshold is inclusive: exactly 0.4 gives true.
                return Boolean.valueOf(((Number) ((RiveFactory) ((TaggedHolder) this.payload).primary).getValue()).floatValue() >= 0.4f);

            case 2:
                return (HostState) ((ActivityHost) this.payload).owner.lazyState.getValue();

            case 3:
                ((IntSetter) this.payload).setValue(0);
                return UnitMarker.INSTANCE;

            case 4:
                return "Unexpected end of input: yet to parse ".concat(((Parser) this.payload).getPattern());

            case 5: {
                ProviderFactory factory = (ProviderFactory) this.payload;
                ParseSource source = (ParseSource) factory.get();
                return new ParseResult(source);
            }

            case 6: {
                ValueMapper mapper = (ValueMapper) this.payload;
                return mapper.transform.map(mapper.input);
            }

            case 7: {
                Context context = ((PlaceholderImageProvider) this.payload).context;
                int color = AccessibilityUtils.resolveColor(context, R.attr.onWallpaperColor, null, 6);
                AnyconsStrokeWidth anyconsStrokeWidth = AnyconsStrokeWidth.W10;
                Drawable drawable = anyconsStrokeWidth.getStrokeContext(context).getDrawable(R.drawable.ic_ip_act_dashed_squircle);
                ViewHelpers.tint(color, drawable);
                return drawable;
            }

            case 8:
                return BindingFactory.appendQuoted(new StringBuilder("Unexpected end of input: yet to parse '"),
                        ((ParseError) this.payload).text, '\'');

            case 9: {
                Context context = ((ContextOwner) this.payload).context;
                // Falls back to the given context when there is no application context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return new ContextProvider(new AppContextHolder(context));
            }

            case 10: {
                QuickReplyPanel quickReplyPanel = (QuickReplyPanel) this.payload;
                // 4 is View.INVISIBLE, which keeps the panel's layout space.
                quickReplyPanel.panelView.setVisibility(4);
                quickReplyPanel.swipeHelper.setCallback(null);
                RecyclerView recyclerView = quickReplyPanel.recyclerView;
                // Detaching the adapter and clearing the pool leave no views for later reuse.
                recyclerView.setAdapter(null);
                recyclerView.getRecycledViewPool().clear();
                return UnitMarker.INSTANCE;
            }

            case 11: {
                ColorHolder holder = (ColorHolder) this.payload;
                return new IconGenerator(new ColorOption(AnyconsConfig.Sticker.ColorPalette.OPAL), ColorSource.of(holder.source), ((ThemeSettings2) holder.source).getPalette().color, null, 0, 24);
            }

            case 12: {
                String uuid = UUID.randomUUID().toString();
                return uuid;
            }

            case 13: {
                ScopeHolder holder = (ScopeHolder) this.payload;
                holder.scopeJob.hide();
                UndoBar undoBar = holder.undoBar;
                // undoBar may be null, and scopeJob.hide runs either way.
                if (undoBar != null) {
                    undoBar.hide();
                }
                return UnitMarker.INSTANCE;
            }

            case 14: {
                ClassLoaderScanner scanner = (ClassLoaderScanner) this.payload;
                ClassLoader classLoader = scanner.classLoader;
                ResolverContext resolver = scanner.resolver;

                // Only classpath roots with the "file" protocol are kept. Other protocols are
                // dropped.
                List<URL> classPathEntries = Collections.list(classLoader.getResources(""));
                List<Pair3> classPathResources = new ArrayList<>();
                for (URL url : classPathEntries) {
                    Pair3 pair = null;
                    if (BooleanUtils.equals(url.getProtocol(), "file")) {
                        EntryLocation entryLocation = LevelHolder.fromFile(new File(url.toURI()));
                        pair = new Pair3(resolver, entryLocation);
                    }
                    if (pair != null) classPathResources.add(pair);
                }

                List<URL> manifestEntries = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                List<Pair3> manifestResources = new ArrayList<>();
                for (URL url : manifestEntries) {
                    String externalForm = url.toString();
                    Pair3 pair = null;
                    // Only manifests inside local jars count. URLs without '!' are dropped.
                    if (StringExtensions.startsWith(externalForm, "jar:file:", false)) {
                        int indexOfBang = StringSearch.indexOf(externalForm, 6, "!");
                        if (indexOfBang != -1) {
                            // strip the "jar:" prefix and the in-archive part after '!'
                            String ioPath = externalForm.substring(4, indexOfBang);
                            EntryLocation entryLocation = LevelHolder.fromFile(new File(URI.create(ioPath)));

                            Interface jarFile = JarSourceFactory.create(entryLocation, resolver, new TypeConverter(4));
                            pair = new Pair3(jarFile, ClassLoaderScanner.jarRoot);
                        }
                    }
                    if (pair != null) manifestResources.add(pair);
                }
                // Directory roots come before jar roots in the result.
                return AppSummaries.concat(classPathResources, manifestResources);
            }

            case 15:
                return ((Callable) this.payload).call();

            case 16:
                ((Runnable) this.payload).run();
                return UnitMarker.INSTANCE;

            case 17: {
                LazyValueHolder holder = (LazyValueHolder) this.payload;
                LazyValueFactory factory = holder.factory;
                Object value = holder.value;
                Object result = null;
                // With no value, checkState runs and null is returned if it does not throw.
                if (value != null) {
                    result = factory.create(holder, value);
                } else {
                    Preconditions.checkState("Value should be initialized");
                }
                return result;
            }

            case 18: {
                StoreOwner lifecycleOwner = (StoreOwner) this.payload;
                return ViewHelpers.getViewModelStore(lifecycleOwner);
            }

            case 19: {
                CommandBase cmd = (CommandRef) this.payload;
                cmd.updatePivot().accept(new IndexedAction(0, cmd));
                return UnitMarker.INSTANCE;
            }

            case 20: {
                StateHolder2 holder = (StateHolder2) this.payload;
                PreferenceHolder codecEntry = (PreferenceHolder) PreferenceFactory.resolve(holder, StateKey.INSTANCE);
                // replyGroup is assigned even when resolve returns null.
                holder.replyGroup = codecEntry;

                Snapshot snapshot = null;
                if (codecEntry != null) {
                    snapshot = new Snapshot(codecEntry.value, codecEntry.label, codecEntry.hint, codecEntry.flags);
                }
                // With no entry the cached snapshot is cleared to null, so no earlier one remains.
                holder.cachedSnapshot = snapshot;
                return UnitMarker.INSTANCE;
            }

            case 21: {
                ComponentOwner owner = (ComponentOwner) this.payload;
                ComponentRef componentModel = owner.ref;
                AppStateHolder appStateHolder = componentModel.state;
                StateObserver observer = new StateObserver(componentModel, 0);
                ((ScreenTracker) appStateHolder).addObserver(observer);
                return UnitMarker.INSTANCE;
            }

            case 22: {
                HostControllerBase controller = (HostController) this.payload;
                FloatingView floatingView = (FloatingView) controller.host;
                // The job reference is cleared after the launch and before refresh.
                CoroutineLauncher.launch(floatingView.scope, null, 0, new FloatingViewJob(floatingView, null, null, 24), 3);
                floatingView.job = null;
                controller.refresh();
                return UnitMarker.INSTANCE;
            }

            case 23: {
                String text = ((ItemOptions) this.payload).text;
                int length;
                StringBuilder builder = new StringBuilder((length = text.length()) > 16 ? 16 : length);
                int textLength = text.length();
                // drop U+0017 control characters
                for (int i = 0; i < textLength; i++) {
                    char c = text.charAt(i);
                    if (c != '\u0017') {
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

            case 24:
                return (ViewParent) this.payload;

            case 25: {
                ViewTask owner = (ViewTask) this.payload;
                return AtomicHelperBase.update(owner, owner.callback);
            }

            case 26: {
                AnimationTask task = (AnimationTask) this.payload;
                // 0x7FC00000_7FC00000 packs two float NaNs
                return (((PackedSize) task.state.getValue()).packed != ((long) 0x7FC00000_7FC00000L) && !PackedSize.isEmptyOrUnspecified(((PackedSize) task.state.getValue()).packed)) ? task.mapper.map(((PackedSize) task.state.getValue()).packed) : null;
            }

            case 27: {
                LoadingHolder holder = (LoadingHolder) this.payload;
                LottieAnimationView loadingView = (LottieAnimationView) holder.container.findViewById(R.id.loading_animation_view);
                AnimationUtils.playAnimation(loadingView);
                return loadingView;
            }

            case 28: {
                ContextTask owner = (ContextTask) this.payload;
                return new ThemeWrapper(owner.context, 1);
            }

            default: {
                ObserverDispatch dispatch = (ObserverDispatch) this.payload;
                do {
                    synchronized (dispatch.lock) {
                        if (!dispatch.dispatching) {
                            dispatch.dispatching = true;
                            try {
                                ObserverList observerList = dispatch.list;
                                Object[] data = observerList.items;
                                int count = observerList.size;

                                for (int index = 0; index < count; index++) {
                                    ObserverEntry entry = (ObserverEntry) data[index];
                                    ObserverAction action = entry.action;
                                    ObserverSlot observerSlot = entry.slot;
                                    Object[] objArr = observerSlot.entries;
                                    long[] keys = observerSlot.keys;
                                    // The final long of keys is never scanned. Fewer than two
                                    // longs means no groups, and only reset runs.
                                    int lastIndex = keys.length - 2;
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        // each long packs eight control bytes; a byte below 0x80 marks an occupied slot
                                        while (true) {
                                            long word = keys[group];
                                            // Skips a group only when none of its eight bytes
                                            // marks an occupied slot.
                                            if ((((~(word << 7)) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                                // Reads eight bytes for every group but the last,
                                                // which reads seven. With lastIndex 1, group 0 reads
                                                // 8 and group 1 reads 7.
                                                int bitCount = 8 - ((~(group - lastIndex)) >>> 31);
                                                for (int slotIndex = 0; slotIndex < bitCount; slotIndex++) {
                                                    if ((255 & word) < 128) {
                                                        // The entry index is group times eight plus the byte
                                                        // position, so group 2, byte 3 reads entry 19.
                                                        action.accept(objArr[(group << 3) + slotIndex]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the final group has a bitCount other than
                                                // eight, so this ends the scan after it.
                                                if (bitCount != 8) break;
                                            }
                                            if (group == lastIndex) break;
                                            group++;
                                        }
                                    }
                                    // Each slot is reset after its entries are visited, even when
                                    // it held none.
                                    observerSlot.reset();
                                }
                            } finally {
                                // Cleared in finally, so an action that throws does not block
                                // later passes.
                                dispatch.dispatching = false;
                            }
                        }
                    }
                } while (dispatch.hasPending());
                return UnitMarker.INSTANCE;
            }
        }
    } catch (Throwable error) {
        // Rethrows unchanged, so checked exceptions from Callable.call or url.toURI reach the
        // caller without wrapping.
        throw rethrow(error);
    }
}

    /**
     * The cast is unchecked, so the throw compiles for any Throwable. The method never returns;
     * the RuntimeException return type only lets callers write "throw rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
