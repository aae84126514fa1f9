/*
 * Runs one of many small deferred jobs, so that a single Runnable class can be posted to handlers
 * and executors for unrelated work. run switches on taskId and casts target to whatever that
 * branch expects. Most branches make one call; the longer ones load emoji metadata from a fetched
 * font, update cached network state, write a queue to preferences, drain a serial executor and
 * settle a side sheet. Branches can chain: case 16 may post a new TaskRunnable with id 12. Both
 * fields are final and set once, so a built instance always runs the same branch on the same
 * object.
 */
package app.core;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.LoadingAnimationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.topjohnwu.superuser.NoShellException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs one deferred action chosen by taskId. The runtime type of target must match what that case
 * casts it to, or a ClassCastException is thrown. Ids outside 0 to 29 fall to the TextInputLayout
 * branch.
 */
public final class TaskRunnable implements Runnable {
   public final int taskId;
   public final Object target;

   /**
    * No range check is made on the id, so any int is accepted here and a value with no case
    * reaches the default branch when run.
    */
   public TaskRunnable(int type, Object target) {
      this.taskId = type;
      this.target = target;
   }

   /** Runs block for SharedHelpers.executeWithCallback (id 29). */
   public TaskRunnable(TaskOwner owner, String key, TaskBlock block, ResultSlot handle, TaskRef task) {
      // Packs the five arguments into one TaskCall so that run only has to delegate to it.
      this(29, new TaskCall(owner, key, block, handle, task));
   }

   /**
    * The whole update runs inside the state's monitor, so its fields change together. Nothing
    * happens when holder.ref yields null. The update proceeds only when no type has been recorded
    * yet (0) or the state is marked dirty.
    */
   private final void onNetworkStateChanged() {
      NetworkStateHolder holder = (NetworkStateHolder) this.target;
      NetworkListener listener = (NetworkListener) holder.ref.get();
      if (listener != null) {
         int networkType = holder.connectivity.getNetworkType();
         NetworkState state = listener.state;
         synchronized (state) {
            int previousType = state.networkType;
            if (previousType == 0 || state.dirty) {
               // Example: previous type 0, new type 0 and countryIso already set, so it returns
               // without touching anything.
               if (previousType == networkType && state.countryIso != null) {
                  return;
               }
               state.networkType = networkType;
               // for types 0, 1 and 8 only the type is stored
               if (networkType != 1 && networkType != 0 && networkType != 8) {
                  // The country code is resolved once and then kept. The network country from
                  // TelephonyManager is preferred; the default locale's country is used when there
                  // is no context, no service, or an empty network value.
                  if (state.countryIso == null) {
                     Context context = state.context;
                     String countryIso;
                     TelephonyManager telephony;
                     String networkCountryIso;
                     if (context != null
                           && (telephony = (TelephonyManager) context.getSystemService("phone")) != null
                           && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
                        countryIso = CountryCodes.normalize(networkCountryIso);
                     } else {
                        countryIso = CountryCodes.normalize(Locale.getDefault().getCountry());
                     }
                     state.countryIso = countryIso;
                  }
                  state.networkName = state.typeToName(networkType);
                  state.lock.getClass();
                  long now = SystemClock.elapsedRealtime();
                  // The first sample has no earlier timestamp and records 0. Later samples record
                  // the milliseconds since lastElapsed, narrowed to int; for example, lastElapsed
                  // 1000 and now 4500 give 3500.
                  state.recordSample(state.sampleCount > 0 ? (int) (now - state.lastElapsed) : 0,
                        state.accumulated, state.networkName);
                  state.lastElapsed = now;
                  // The counters and cache are reset so that the next sample window starts empty;
                  // lastIndex -1 marks that no cache entry is current.
                  state.accumulated = 0L;
                  state.peakMs = 0L;
                  state.totalMs = 0L;
                  BoundedCache cache = state.cache;
                  ((ArrayList) cache.entries).clear();
                  cache.lastIndex = -1;
                  cache.hits = 0;
                  cache.misses = 0;
               }
            }
         }
      }
   }

   /**
    * Joins the queue into one string with a comma after every entry: ["a","b"] becomes "a,b," and
    * an empty queue becomes "". The queue's monitor is held while iterating. apply() stores the
    * value without waiting for the disk write.
    */
   private final void saveQueue() {
      StylePresenter presenter = (StylePresenter) this.target;
      synchronized ((ArrayDeque) presenter.queue) {
         SharedPreferences.Editor editor = ((SharedPreferences) presenter.preferences).edit();
         StringBuilder builder = new StringBuilder();
         for (String entry : (ArrayDeque<String>) presenter.queue) {
            builder.append(entry);
            builder.append(",");
         }
         editor.putString("topic_operation_queue", builder.toString()).apply();
      }
   }

   @Override
   public final void run() {
      // each taskId selects one small deferred action on target
      switch (this.taskId) {
      // The Action2 receives a WindowLayoutInfo built from EmptyList.EMPTY.
      case 0:
         ((Action2) this.target).accept(new WindowLayoutInfo(EmptyList.EMPTY));
         return;
      case 1:
         ((ToggleController) this.target).setActive(false);
         return;
      case 2: {
         // The callback is checked under the lock first, so a load whose callback was already
         // cleared skips the font fetch. Any throwable from a later step is passed to onFailed
         // instead, and cleanUp runs on both paths.
         LoadTask task = (LoadTask) this.target;
         synchronized (task.lock) {
            if (task.callback == null) {
               return;
            }
         }

         try {
            FontInfo font = task.fetch();
            int resultCode = font.getResultCode();
            if (resultCode == 2) {
               // wait until nobody else holds the lock
               synchronized (task.lock) {
               }
            }
            // A non-zero code throws here; the outer catch then reports it to onFailed.
            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            MetadataRepo repo;
            try {
               // Trace sections are nested and each one is closed in a finally, innermost first,
               // so begin and end calls stay paired even when creation throws.
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = task.context;
               FontInfo[] fonts = new FontInfo[]{font};
               Trace.beginSection("TypefaceCompat.createFromFontInfo");
               Typeface typeface;
               try {
                  typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
               } finally {
                  Trace.endSection();
               }

               // MetadataRepo.create needs both the memory-mapped font file and the typeface, so
               // the load fails if either one is null.
               MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(task.context, null, font.getUri());
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  repo = MetadataRepo.create(typeface, buffer);
               } finally {
                  Trace.endSection();
               }
            } finally {
               Trace.endSection();
            }

            // The callback is read again under the lock, so a callback cleared during the load is
            // not called.
            synchronized (task.lock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = task.callback;
               if (callback != null) {
                  callback.onLoaded(repo);
               }
            }
            task.cleanUp();
         } catch (Throwable e) {
            synchronized (task.lock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = task.callback;
               if (callback != null) {
                  callback.onFailed(e);
               }
            }
            task.cleanUp();
         }
         return;
      }
      case 3: {
         // The size is read once before the loop, and each element is cast to Listener.
         ArrayList items = ((ListHolder) this.target).items;
         int size = items.size();
         int index = 0;
         while (index < size) {
            Object item = items.get(index);
            index++;
            ((Listener) item).getClass();
         }
         return;
      }
      case 4: {
         // The draw listener is removed first so that this work runs only once.
         // removeOnDrawListener throws IllegalStateException on an observer that is not alive,
         // hence the check.
         FrameWaiter waiter = (FrameWaiter) this.target;
         ViewTreeObserver observer = waiter.getRootView().getViewTreeObserver();
         if (observer.isAlive()) {
            observer.removeOnDrawListener(waiter.drawListener);
         }

         HomeActivity activity = waiter.activity;
         // The retry launch requires all of these: not cancelled, activity at least RESUMED with
         // window focus, an interactive screen, an empty fragment_container, and
         // DurationHelper.isElapsed returning false.
         if (!waiter.cancelled && activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
               && activity.hasWindowFocus()) {
            PowerManager powerManager = waiter.powerManager;
            if (powerManager != null && powerManager.isInteractive()
                  && activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null
                  && !DurationHelper.isElapsed(FrameWaiter.lastShown, FrameWaiter.minInterval,
                        SystemClock.elapsedRealtime())) {
               CoroutineLauncher.launch(ActivityLifecycleHelper.scopeOf(activity), null, 0,
                     new RetryTask(waiter, null, 15), 3);
            }
         }
         return;
      }
      case 5:
         ((ImageView) this.target).setVisibility(4);
         return;
      case 6: {
         MediaSourceProvider provider = (MediaSourceProvider) this.target;
         HomeActivity activity = (HomeActivity) provider.first;
         // The delegate view is set to GONE (8) only if focus is still on provider.third.
         if (activity.getCurrentFocus() == (FocusView) provider.third) {
            ((View) activity.parcelStreamWrapper.delegate).setVisibility(8);
         }
         return;
      }
      case 7: {
         CallbackHolder holder = (CallbackHolder) this.target;
         // This is the only branch that accepts a null target.
         if (holder != null) {
            holder.setCallback(null);
         }
         return;
      }
      case 8:
         ((LoadingAnimationView) this.target).refresh();
         return;
      case 9:
         ChannelMasks.closeQuietly((ByteArrayInputStream) this.target);
         return;
      case 10: {
         // A listener call needs one semaphore permit, so calls are limited to the number of
         // permits. If the thread is interrupted while waiting, the result is not delivered.
         Context2 context = (Context2) this.target;
         Semaphore semaphore = context.semaphore;
         ResultListener listener = context.listener;
         if (listener != null) {
            try {
               semaphore.acquire();
               try {
                  listener.onResult(context.owner.getValue());
               } finally {
                  semaphore.release();
               }
            } catch (InterruptedException e) {
            }
         }
         return;
      }
      case 11:
         ((Refresher) this.target).refresh();
         return;
      case 12: {
         MultiActionHandler handler = (MultiActionHandler) this.target;
         try {
            // When a NoShellException is thrown, nothing is enqueued.
            handler.enqueue(MotionFactory.createDefault());
         } catch (NoShellException e) {
         }
         return;
      }
      case 13:
         ((MaterialButton) this.target).refreshDrawableState();
         return;
      case 14:
         this.onNetworkStateChanged();
         return;
      case 15:
         ((FloatingActionButton) this.target).setTranslationY(0.0F);
         return;
      case 16: {
         Work work = (Work) this.target;
         // MotionFactory's executor is preferred. When there is none, a TaskRunnable with id 12 is
         // posted to DEFAULT_EXECUTOR, and it later enqueues the handler on
         // MotionFactory.createDefault().
         MultiActionHandler handler = new MultiActionHandler(14, work);
         SerialExecutor executor = MotionFactory.getExecutor();
         if (executor != null) {
            handler.enqueue(executor);
         } else {
            SerialExecutor.DEFAULT_EXECUTOR.execute(new TaskRunnable(12, handler));
         }
         return;
      }
      case 17:
         ((ComponentRegistry) this.target).retryCount--;
         return;
      case 18:
         ((Animator) this.target).start();
         return;
      case 19: {
         // Pause comes before stop, and stop requires paused to be true. Example: both counts 0
         // sends ON_PAUSE and then ON_STOP; pauseCount 1 with paused false sends nothing.
         LifecycleDispatcher dispatcher = (LifecycleDispatcher) this.target;
         LifecycleTracker owner = dispatcher.owner;
         if (dispatcher.pauseCount == 0) {
            dispatcher.paused = true;
            owner.handleEvent(LifecycleEvent.ON_PAUSE);
         }

         if (dispatcher.stopCount == 0 && dispatcher.paused) {
            owner.handleEvent(LifecycleEvent.ON_STOP);
            dispatcher.stopped = true;
         }
         return;
      }
      case 20:
         ((HomeRecyclerController) this.target).itemAnimator.flush();
         return;
      case 21:
         ResourceReleaser.release((ResourceReleaser) this.target);
         return;
      case 22: {
         ScopedLiveData liveData = (ScopedLiveData) this.target;
         boolean hasActiveObservers = liveData.hasActiveObservers();
         // hasActiveObservers is read before the compareAndSet, and the flag is set by the first
         // run whether or not observers are active. The block is therefore launched at most once.
         if (liveData.launched.compareAndSet(false, true) && hasActiveObservers) {
            CoroutineScopeHolder holder = liveData.scope.holder;
            CoroutineLauncher.launch(holder, liveData.block, 0, new LaunchBlock(liveData, null, 0), 2);
         }
         return;
      }
      case 23: {
         SearchScreenPresenter presenter = (SearchScreenPresenter) this.target;
         // Collects one key for each FolderItem whose componentKey is in pendingItems. For
         // example, color 0x80123456 gives ItemKey(0x123456, 0x80).
         ArrayList selectedIds = presenter.pendingItems;
         Collection sections = ((AppSelectionHolder) presenter.appSelection).sectionMap.values();
         ArrayList keys = new ArrayList<>();
         for (Section section : (Collection<Section>) sections) {
            for (int index = 0; index < section.items.size(); index++) {
               List items = section.items;
               SectionItem item = (SectionItem) items.get(index);
               item.getClass();
               if ((Object) item instanceof FolderItem && selectedIds.contains(item.componentKey)) {
                  int color = section.color;
                  // low 24 bits and high byte of the section value
                  keys.add(new ItemKey(0xffffff & color, color >>> 24));
               }
            }
         }

         presenter.controller.submitItems(selectedIds, keys);
         presenter.footer.refreshFooter();
         // The list is cleared after submitItems, which received this same list object.
         selectedIds.clear();
         return;
      }
      case 24:
         ((FadeHolder) this.target).view.animate().alpha(0.0F).setInterpolator(Easing.DEFAULT).setDuration(250L);
         return;
      case 25: {
         RecyclerHolder holder = (RecyclerHolder) this.target;
         // The adapter is detached, the child removed and the accessibility delegate cleared, in
         // that order.
         holder.recyclerView.setAdapter(null);
         holder.parent.removeView(holder.child);
         AccessibilityUtils.setDelegate(holder.view, null);
         return;
      }
      case 26:
         this.saveQueue();
         return;
      case 27: {
         // Tasks are polled one at a time under the executor's lock. The running flag is cleared
         // and idle waiters are signalled while that lock is still held. Each task runs outside
         // the lock.
         SerialExecutor executor = (SerialExecutor) this.target;
         while (true) {
            ArrayDeque tasks = executor.tasks;
            ReentrantLock lock = executor.lock;
            lock.lock();
            Work work;
            try {
               work = (Work) tasks.poll();
               if (work == null) {
                  executor.running = false;
                  executor.idle.signalAll();
               }
            } finally {
               lock.unlock();
            }

            if (work == null) {
               return;
            }

            try {
               executor.runTask(work);
            } catch (Exception e) {
               // an IOException from a task is ignored, anything else propagates
               if (!(e instanceof IOException)) {
                  throw e;
               }
            }
         }
      }
      case 28: {
         SheetDragHelper helper = (SheetDragHelper) this.target;
         // posted is cleared first so that postUpdate can post again. While the drag helper keeps
         // settling, another update is posted; otherwise, if the sheet's state is 2,
         // helper.position is committed as the new state.
         helper.posted = false;
         SideSheetBehavior behavior = (SideSheetBehavior) helper.target;
         ViewDragHelper dragHelper = SheetBehaviors.dragHelper(behavior);
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            helper.postUpdate(helper.position);
         } else if (behavior.getState() == 2) {
            SheetBehaviors.setStateInternal(behavior, helper.position);
         }
         return;
      }
      case 29:
         ((TaskCall) this.target).run();
         return;
      default: {
         TextInputLayout layout = (TextInputLayout) this.target;
         // Asks the layout's edit text for a new layout pass.
         layout.getEditText().requestLayout();
         return;
      }
      }
   }
}
