/*
 * Keeps queues of delayed tasks in two lists: readyQueues for idle queues that hold future tasks,
 * and busyQueues for queues whose task is running. Each queue moves between them as its tasks are
 * taken and finished. Pool threads running the shared runnable call takeNextTask, which hands out
 * a due task, lets one thread sleep until the next deadline and submits more runs when more work
 * is due. finishTask and rescheduleQueue put queues back and wake or start threads. Instances from
 * the second constructor carry no backend or runnable, so they cannot submit work.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewParent;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;
import dralalio.launcher.theming.ThemeSettings2;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Schedules tasks from TaskQueues onto a shared pool. One thread at a time acts as coordinator and
 * waits on this object's monitor for the next delayed task. Callers must hold that monitor,
 * because wait and notify require it.
 *
 * As a ValueProvider it runs one of several small tasks chosen by taskId. The payload must have the type its case casts
 * to; a mismatch throws ClassCastException, and any id above 28 or below 0 goes to the observer
 * dispatch.
 */
public final class TaskRunner implements ValueProvider {
   /**
    * Shared logger, copied into each instance's taskLogger.
    */
   public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
   /**
    * Process-wide scheduler built in the static block over an unbounded cached pool.
    */
   public static final TaskRunner instance;
   /**
    * Wraps the pool; executeRunnable casts its delegate to ThreadPoolExecutor.
    */
   public final DelegatingAdapter backend;
   public final Logger taskLogger;
   /**
    * True while one thread is waiting inside takeNextTask; other threads then notify it instead of
    * submitting a new run.
    */
   public boolean coordinatorWaiting;
   /**
    * nanoTime deadline at which the waiting coordinator wakes; a newly found earlier deadline is
    * compared against it to decide whether to notify.
    */
   public long coordinatorWakeUpAt;
   /**
    * executeCallCount and runCallCount together limit outstanding submissions in executeRunnable.
    */
   public int executeCallCount;
   public int runCallCount;
   /**
    * Number for the next queue name; it starts at 10000 and is taken once per newQueue call.
    */
   public int nextQueueName;
   /**
    * The runnable executeRunnable submits to the pool.
    */
   public final HostRunnable runnable;
   /**
    * Queues whose activeTask is currently set.
    */
   public final ArrayList<TaskQueue> busyQueues;
   /**
    * Idle queues with at least one future task; takeNextTask reads element 0 of each queue's
    * futureTasks, so a queue must leave this list once it is empty.
    */
   public final ArrayList<TaskQueue> readyQueues;

   static {
      String threadName = BuilderStrings.appendBoth(new StringBuilder(), TaskRunnerConstants.threadName, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
      DelegatingAdapter adapter = new DelegatingAdapter(null, false);
      // With a core size of 0, a SynchronousQueue and an unbounded maximum, each execute hands the
      // runnable to an idle thread or creates a new one, and threads idle for 60 s exit.
      adapter.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
      instance = new TaskRunner(adapter);
   }

   public TaskRunner(DelegatingAdapter backend) {
      // The scheduler form has no provide task, so taskId is -1 and payload is null.
      this.taskId = -1;
      this.payload = null;
      this.backend = backend;
      this.taskLogger = logger;
      this.nextQueueName = 10000;
      this.busyQueues = new ArrayList<>();
      this.readyQueues = new ArrayList<>();
      this.runnable = new HostRunnable(18, this);
   }

   /**
    * Called when a task ends on its queue. delayNanos -1 means no rerun; any other value
    * reschedules the task after that delay unless the queue was asked to cancel its active task or
    * has shut down. The queue goes back to readyQueues only if it still holds future tasks, and
    * when completedNormally is false a new run is submitted for them.
    */
   public final void finishTask(Task task, long delayNanos, boolean completedNormally) {
      TimeZone zone = TaskRunnerConstants.NAME;
      TaskQueue queue = task.queue;
      // A task that is not its queue's active task breaks the bookkeeping, so Checks.fail is
      // called.
      if (queue.activeTask == task) {
         boolean cancelActiveTask = queue.cancelActiveTask;
         // The cancel flag is read and cleared together, so it affects only this one finish.
         queue.cancelActiveTask = false;
         queue.activeTask = null;
         this.busyQueues.remove(queue);
         if (delayNanos != -1L && !cancelActiveTask && !queue.shutdown) {
            queue.schedule(task, delayNanos, true);
         }

         if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
            if (!completedNormally) {
               this.executeRunnable();
            }
         }

      } else {
         Checks.fail("Check failed.");
      }
   }

   /**
    * For an idle queue, makes its presence in readyQueues match whether it has future tasks, with
    * no duplicates; a queue with an active task is left to finishTask. Then either the waiting
    * coordinator is notified so it rescans with the new deadlines or, with no coordinator, a run
    * is submitted.
    */
   public final void rescheduleQueue(TaskQueue queue) {
      TimeZone zone = TaskRunnerConstants.NAME;
      if (queue.activeTask == null) {
         if (!queue.futureTasks.isEmpty()) {
            byte[] bytes = Util.EMPTY_BYTE_ARRAY;
            if (!this.readyQueues.contains(queue)) {
               this.readyQueues.add(queue);
            }
         } else {
            this.readyQueues.remove(queue);
         }
      }

      if (this.coordinatorWaiting) {
         this.notify();
      } else {
         this.executeRunnable();
      }

   }

   /**
    * Returns a due task for the calling thread, or null when the thread should stop; each pass
    * checks the head task of every ready queue.
    */
   public final Task takeNextTask() {
      TimeZone zone = TaskRunnerConstants.NAME;

      while(!this.readyQueues.isEmpty()) {
         long now = System.nanoTime();
         int size = this.readyQueues.size();
         long minDelayNanos = Long.MAX_VALUE;
         Task readyTask = null;
         boolean multipleReadyTasks = false;

         for (int index = 0; index < size; index++) {
            TaskQueue queue = this.readyQueues.get(index);
            Task candidate = (Task)queue.futureTasks.get(0);
            // Delay is clamped at zero; e.g. with now 1000 and heads at 900, 1500 and 1200, the
            // first is due and minDelayNanos becomes min(500, 200) = 200.
            long delayNanos = Math.max(0L, candidate.nextExecuteNanos - now);
            if (delayNanos > 0L) {
               minDelayNanos = Math.min(delayNanos, minDelayNanos);
            } else {
               // A second due task ends the scan early; minDelayNanos may then be partial, but a
               // task is returned so it is not used.
               if (readyTask != null) {
                  multipleReadyTasks = true;
                  break;
               }

               readyTask = candidate;
            }
         }

         if (readyTask != null) {
            zone = TaskRunnerConstants.NAME;
            // Claiming the task removes it from futureTasks, moves its queue from ready to busy
            // and makes it the active task, so the queue yields nothing more until finishTask.
            readyTask.nextExecuteNanos = -1L;
            TaskQueue queue = readyTask.queue;
            queue.futureTasks.remove(readyTask);
            this.readyQueues.remove(queue);
            queue.activeTask = readyTask;
            this.busyQueues.add(queue);
            // Another run is submitted when more tasks were already due, or when no thread is
            // coordinating and queues remain to watch.
            if (multipleReadyTasks || !this.coordinatorWaiting && !this.readyQueues.isEmpty()) {
               this.executeRunnable();
            }

            return readyTask;
         }

         // A coordinator is already sleeping: it is woken only if this scan found a deadline
         // earlier than its wake time, and this thread returns null.
         if (this.coordinatorWaiting) {
            if (minDelayNanos < this.coordinatorWakeUpAt - now) {
               this.notify();
            }

            return null;
         }

         // Otherwise this thread becomes coordinator; minDelayNanos is positive here because at
         // least one ready queue exists and none was due.
         this.coordinatorWaiting = true;
         this.coordinatorWakeUpAt = now + minDelayNanos;

         try {
            zone = TaskRunnerConstants.NAME;
            if (minDelayNanos > 0L) {
               // Splits the delay for wait(ms, ns); e.g. 2,500,000 ns gives 2 ms and 500,000 ns.
               // wait releases the monitor, so rescheduleQueue and finishTask can run and notify.
               long waitMillis = minDelayNanos / 1000000L;
               long waitNanos = minDelayNanos - 1000000L * waitMillis;
               if (waitMillis > 0L || minDelayNanos > 0L) {
                  this.wait(waitMillis, (int)waitNanos);
               }
            }
         } catch (InterruptedException e) {
            // Interruption cancels the tasks of every busy queue and every ready queue and drops
            // ready queues left empty; both walks run from the last index so removals skip
            // nothing.
            zone = TaskRunnerConstants.NAME;
            int belowEveryBusyQueue = this.busyQueues.size() - 1;
            if (belowEveryBusyQueue >= 0) {
               while(true) {
                  // The post-decrement visits the current index and stops after index 0; e.g.
                  // three queues are visited at 2, 1 and 0.
                  int i = belowEveryBusyQueue--;
                  ((TaskQueue)this.busyQueues.get(i)).cancelAll();
                  if (belowEveryBusyQueue < 0) {
                     break;
                  }
               }
            }

            int i = this.readyQueues.size() - 1;
            if (i >= 0) {
               while(true) {
                  belowEveryBusyQueue = i--;
                  TaskQueue readyQueue = (TaskQueue)this.readyQueues.get(belowEveryBusyQueue);
                  readyQueue.cancelAll();
                  if (readyQueue.futureTasks.isEmpty()) {
                     this.readyQueues.remove(belowEveryBusyQueue);
                  }

                  if (i < 0) {
                     break;
                  }
               }
            }
         } finally {
            // Coordinator status ends however the wait finishes, and the loop rescans with a fresh
            // nanoTime.
            this.coordinatorWaiting = false;
         }
      }

      // Reached only when no ready queue is left.
      return null;
   }

   /**
    * Only the counter bump is synchronized, so each call gets a distinct number; the queue itself
    * is built outside the monitor.
    */
   public final TaskQueue newQueue() {
      int queueName;
      synchronized (this) {
         queueName = this.nextQueueName++;
      }
      return new TaskQueue(this, NumberStrings.withPrefix(queueName, "Q"));
   }

   public final void executeRunnable() {
      TimeZone zone = TaskRunnerConstants.NAME;
      int count = this.executeCallCount;
      // Submits only while executeCallCount has not pulled ahead of runCallCount; e.g. with both
      // at 3 a call submits and makes 4, and a second call made before runCallCount changes does
      // nothing.
      if (count <= this.runCallCount) {
         this.executeCallCount = count + 1;
         ((ThreadPoolExecutor)this.backend.delegate).execute(this.runnable);
      }

   }

    public final int taskId;
    public final Object payload;

    /**
     * Provider form: backend and runnable are null, and nextQueueName stays 0.
     */
    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
        this.backend = null;
        this.taskLogger = logger;
        this.busyQueues = new ArrayList<>();
        this.readyQueues = new ArrayList<>();
        this.runnable = null;
    }

/**
 * Runs the task selected by taskId on payload and returns its value, or UnitMarker.INSTANCE for
 * tasks done only for their effects.
 */
@SuppressWarnings("unchecked")
@Override
public final Object provide() {
    // Every Throwable, checked ones included, leaves through rethrow unchanged and undeclared.
    try {
        switch (this.taskId) {

            case 0: {
                ReadStateConfig config = (ReadStateConfig) this.payload;
                Map map;
                // The setting string is parsed by MapParser, and a null parse result falls back to
                // FALLBACK_RESOURCE_NAMES.
                return new ResourceMapResult(config.owner,
                        (map = (Map) MapParser.parse(config.settings.getValue("notification_mark_as_read_resource_names",
                                ReadStateConfig.DEFAULT_RESOURCE_NAMES))) == null ? ReadStateConfig.FALLBACK_RESOURCE_NAMES : map);
            }

            case 1:
                // True at 0.4 and above; e.g. 0.5 gives true and 0.39 false.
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
                // The dashed squircle is loaded through the W10 stroke context and tinted with the
                // resolved onWallpaperColor attribute.
                int color = AccessibilityUtils.resolveColor(context, R.attr.onWallpaperColor, null, 6);
                AnyconsStrokeWidth anyconsStrokeWidth = AnyconsStrokeWidth.W10;
                Drawable drawable = anyconsStrokeWidth.getStrokeContext(context).getDrawable(R.drawable.ic_ip_act_dashed_squircle);
                ViewHelpers.tint(color, drawable);
                return drawable;
            }

            case 8:
                return BindingFactory.appendValue(new StringBuilder("Unexpected end of input: yet to parse '"),
                        ((ParseError) this.payload).text, '\'');

            case 9: {
                Context context = ((ContextOwner) this.payload).context;
                // The application context is used when present, so the provider does not keep the
                // given context, which may be shorter-lived.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return new ContextProvider(new AppContextHolder(context));
            }

            case 10: {
                QuickReplyPanel quickReplyPanel = (QuickReplyPanel) this.payload;
                // 4 is View.INVISIBLE; the panel is hidden, its swipe helper detached, and its
                // adapter and pooled views dropped so the list keeps no item views.
                quickReplyPanel.getRootView().setVisibility(4);
                quickReplyPanel.getSwipeHelper().attachToRecyclerView(null);
                RecyclerView recyclerView = quickReplyPanel.getRecyclerView();
                recyclerView.setAdapter(null);
                recyclerView.getRecycledViewPool().clear();
                return UnitMarker.INSTANCE;
            }

            case 11: {
                ColorHolder holder = (ColorHolder) this.payload;
                return new IconGenerator(new StickerChoice(AnyconsConfig$Sticker$ColorPalette.OPAL), ((ThemeSettings2) holder.source).context, ((ThemeSettings2) holder.source).getPalette().primary);
            }

            case 12: {
                String uuid = UUID.randomUUID().toString();
                return uuid;
            }

            case 13: {
                ScopeHolder holder = (ScopeHolder) this.payload;
                // The undo bar is optional and hidden only when present.
                holder.scopeJob.hide();
                UndoBar undoBar = holder.undoBar;
                if (undoBar != null) {
                    undoBar.hide();
                }
                return UnitMarker.INSTANCE;
            }

            case 14: {
                ClassLoaderScanner scanner = (ClassLoaderScanner) this.payload;
                ClassLoader classLoader = scanner.classLoader;
                ResolverContext resolver = scanner.resolver;

                // getResources("") lists class-path roots; only file: URLs become directory
                // entries, and all others are skipped.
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
                    // Only jar:file: manifest URLs count, and the search for '!' starts at index
                    // 6; e.g. jar:file:/x/a.jar!/META-INF/MANIFEST.MF yields file:/x/a.jar, opened
                    // as a File through its URI.
                    if (kotlin.text.StringsKt.startsWith(externalForm, "jar:file:", false)) {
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
                // Directory entries come first, then jar entries.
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
                // The factory is called only with an initialized value; with none,
                // Preconditions.checkState gets the message, and null is returned if that call
                // returns.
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
                // The resolved holder is cached, along with a Snapshot of its value, label, hint
                // and flags; both are null when nothing resolves.
                PreferenceHolder codecEntry = (PreferenceHolder) PreferenceFactory.resolve(holder, StateKey.INSTANCE);
                holder.replyGroup = codecEntry;

                Snapshot snapshot = null;
                if (codecEntry != null) {
                    snapshot = new Snapshot(codecEntry.value, codecEntry.label, codecEntry.hint, codecEntry.flags);
                }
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
                // Launches the floating view's job in its scope, clears the stored job field and
                // refreshes the controller.
                CoroutineLauncher.launch(floatingView.scope, null, 0, new FloatingViewJob(floatingView, null, null, 24), 3);
                floatingView.job = null;
                controller.refresh();
                return UnitMarker.INSTANCE;
            }

            case 23: {
                String text = ((ItemOptions) this.payload).text;
                int length;
                // The capacity min(length, 16) is only a starting size, and the builder grows for
                // longer text; e.g. a, U+0017, b becomes ab.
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
                return (((PackedSize) task.state.getValue()).packed != ((long) 0x7FC00000_7FC00000L) && !PackedSize.isEmpty(((PackedSize) task.state.getValue()).packed)) ? task.mapper.map(((PackedSize) task.state.getValue()).packed) : null;
            }

            case 27: {
                LoadingHolder holder = (LoadingHolder) this.payload;
                // The loading Lottie view is looked up in the container, started and returned.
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
                // Dispatch runs under dispatch.lock with the dispatching flag set, so a re-entrant
                // call on the same thread skips the body; the outer loop repeats while hasPending
                // reports more work.
                do {
                    synchronized (dispatch.lock) {
                        if (!dispatch.dispatching) {
                            dispatch.dispatching = true;
                            try {
                                ObserverList observerList = dispatch.list;
                                Object[] data = observerList.items;
                                int count = observerList.size;

                                // Each observer entry's slot is walked and then reset, so every
                                // occupied element is passed once to that entry's action.
                                for (int index = 0; index < count; index++) {
                                    ObserverEntry entry = (ObserverEntry) data[index];
                                    ObserverAction action = entry.action;
                                    ObserverSlot observerSlot = entry.slot;
                                    Object[] objArr = observerSlot.entries;
                                    long[] keys = observerSlot.keys;
                                    int lastIndex = keys.length - 2;
                                    // With fewer than two key words lastIndex is negative, and the
                                    // slot is reset without being scanned.
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        // each long packs eight control bytes; a byte below 0x80 marks an occupied slot
                                        while (true) {
                                            long word = keys[group];
                                            // Words that fail this test are skipped without
                                            // checking their bytes.
                                            if ((((~(word << 7)) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                                // A group holds 8 slots before lastIndex and 7 at
                                                // it; e.g. with lastIndex 1, group 0 gives 8 - 0 and
                                                // group 1 gives 8 - 1.
                                                int bitCount = 8 - ((~(group - lastIndex)) >>> 31);
                                                for (int slotIndex = 0; slotIndex < bitCount; slotIndex++) {
                                                    if ((255 & word) < 128) {
                                                        // The element index is group × 8 + slotIndex;
                                                        // shifting word right by 8 brings the next control
                                                        // byte into the low byte.
                                                        action.accept(objArr[(group << 3) + slotIndex]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // A 7-slot group is the last one, so the walk ends
                                                // there.
                                                if (bitCount != 8) break;
                                            }
                                            if (group == lastIndex) break;
                                            group++;
                                        }
                                    }
                                    observerSlot.reset();
                                }
                            } finally {
                                // The flag is cleared even if an action throws.
                                dispatch.dispatching = false;
                            }
                        }
                    }
                } while (dispatch.hasPending());
                return UnitMarker.INSTANCE;
            }
        }
    } catch (Throwable error) {
        throw rethrow(error);
    }
}

    /**
     * Throws the given throwable unchanged: the unchecked cast to T is erased, and T is inferred
     * as an unchecked type at the call site, so no throws clause is needed. The RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Starts the block in the scope, as CoroutineLauncher.launch does with the defaults. */
    public static kotlinx.coroutines.Job launch(Object scope, Object block) {
        return CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
