/*
 * Routes many unrelated callbacks through one class: the constructor fixes an integer kind and a
 * target object, and each interface method either branches on kind or ignores it and casts target
 * to the single type it expects. Any behaviour lives on the target or on its collaborators; the
 * handler itself only holds these two final fields. Remote config activation and listener
 * registration, rate prompt launching, window inset handling, serial work queueing, consent
 * updates and sample time scaling all pass through here. The kind and target given at construction
 * must match, because every branch casts target directly and a mismatch fails with
 * ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.themes.NoThemesActivity;
import dralalio.launcher.theming.editor.ThemeEditorActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiActionHandler
  implements Continuation, OnApplyWindowInsetsListener, FrameListener, SuccessContinuation, DependencyHandler, ResultObserver, ValueDeliverer, ItemConsumer, OnCompleteListener, CacheUpdater, UiAction, StatusCallback, TimeMapper, FractionListener, ResultListener
{
  /**
   * Chooses the branch in onFrame, onResult, deliver, transform and applyInsets; the other methods
   * never read it.
   */
  public final int kind;
  /**
   * Receives every side effect; its required type depends on which method is called and, where
   * there is a switch, on kind.
   */
  public final Object target;
  
  public MultiActionHandler(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public void onFrame(long time, FrameState state)
  {
    // Kind 3 takes the callback from a FrameSource; every other kind reads it from a FrameTarget.
    int i = this.kind;
    Object target = this.target;
    switch (i)
    {
    case 3: 
      SharedUtils.dispatchFrame(time, state, ((FrameSource)target).frameCallback);
      return;
    default: 
      SharedUtils.dispatchFrame(time, state, ((FrameTarget)target).callback);
      return;
    }
  }
  
  @Override
  public Task then(Object ignored)
  {
    // Fetches both cache tasks, waits on both through whenAll, then continues on the client's
    // executor; the incoming argument is unused.
    Task[] tasks = new Task[2];
    ConfigActivator activator = (ConfigActivator)this.target;
    RemoteConfigClient client = activator.client;
    // The same task objects are kept in locals and handed to CombinedCallback, so the continuation
    // can read each result once whenAll has finished.
    Task fetchedTask = tasks[0] = client.fetchedCache.get();
    Task activatedTask = tasks[1] = client.activatedCache.get();
    return SharedUtils.whenAll(tasks).continueWithTask(client.executor, new CombinedCallback(client, fetchedTask, activatedTask, 7));
  }
  
  @Override
  public void registerListener(DependencyProvider provider)
  {
    ConfigListener listener = (ConfigListener)this.target;
    // The listener is added to the registry's set before the active cache is read, so the success
    // callback can deliver the currently active values to it.
    ConfigListenerRegistry registry = ((ConfigComponent)(ConfigInterop)provider.get()).getDefaultClient().listenerRegistry;
    ((Set)registry.listeners).add(listener);
    Task task = ((ConfigCache)registry.activeCache).get();
    task.addOnSuccessListener((Executor)registry.callbackExecutor, new CombinedCallback(registry, task, listener, 11));
    Log.isLoggable("FirebaseCrashlytics", 3);
  }
  
  @Override
  public void onResult(Object value)
  {
    int i = this.kind;
    Object target = this.target;
    switch (i)
    {
    case 7: 
      {
        ((IconSizeController)target).updateIconSizes();
        return;
      }
    case 12: 
      {
        RefreshController controller = (RefreshController)target;
        if (controller.isActive) {
          controller.refresh();
        }
        return;
      }
    case 20: 
      {
        DockController dock = (DockController)target;
        MutableStateFlow visibilityState = dock.visibilityState;
        boolean onHome = dock.navigator.currentScreen() == Screen.HOME;
        // Visible unless the dock is expanded on the HOME screen or suppressed; for example,
        // expanded on another screen and not suppressed gives true, while expanded on HOME gives
        // false.
        boolean visible = (!dock.isExpanded() || !onHome) && !dock.isSuppressed;
        visibilityState.setValue(visible);
        return;
      }
    case 22: 
      {
        ((SettingsActivity)target).refreshPreferences();
        return;
      }
    default: 
      {
        // Here value must be an Integer; a code that fromCode does not recognise yields null, and
        // the manager falls back to DEFAULT_STATUS.
        ConsentManager manager = (ConsentManager)target;
        ConsentStatus status = ConsentStatusParser.fromCode((Integer)value);
        manager.status = status == null ? ConsentManager.DEFAULT_STATUS : status;
        ArrayList items = manager.observers.items;
        // The size is read once, and every entry present at that point gets a TERMS_MIGRATION
        // dispatch.
        int size = items.size();
        int index = 0;
        while (index < size)
        {
          Object item = items.get(index);
          index++;
          ConsentObserver observer = ((ObserverEntry)item).owner;
          observer.dispatcher.dispatch(UpdateReason.TERMS_MIGRATION, observer);
        }
        return;
      }
    }
  }
  
  @Override
  public void deliver(Object value)
  {
    int i = this.kind;
    Object target = this.target;
    switch (i)
    {
    // Kind 5 hands the value to a ResultSink; every other kind posts it to an EventChannel.
    case 5: 
      ((ResultSink)target).accept(value);
      return;
    default: 
      ((EventChannel)target).post(value);
      return;
    }
  }
  
  @Override
  public void accept(Object value)
  {
    ((ItemCollector)this.target).collect((ItemEvent)value);
  }
  
  /**
   * Adds the target work item to the queue and, when no drain is running, starts one on the
   * default executor with an IndexedRunnable tagged 27 that holds the queue.
   */
  public void enqueue(SerialExecutor queue)
  {
    Work item = (Work)this.target;
    ReentrantLock lock = queue.lock;
    lock.lock();
    try
    {
      queue.tasks.offer(item);
      // The flag is read and set under the lock, so only the call that finds running false
      // schedules a drain, and concurrent enqueues never start a second one.
      if (!queue.running)
      {
        queue.running = true;
        SerialExecutor.DEFAULT_EXECUTOR.execute(new IndexedRunnable(27, queue));
      }
    }
    finally
    {
      lock.unlock();
    }
  }
  
  @Override
  public void onComplete(Task task)
  {
    showRatePrompt(task);
  }
  
  /**
   * Does nothing when the task failed or no activity is on top; otherwise records the time and
   * tracks the event even when the request is a no-op and no dialog is started.
   */
  public void showRatePrompt(Task task)
  {
    RatePromptManager manager = (RatePromptManager)this.target;
    if (task.isSuccessful())
    {
      Activity activity = ActivityTracker.instance.getTopActivity();
      if (activity != null)
      {
        ReviewFlowLauncher launcher = (ReviewFlowLauncher)manager.reviewFlowLauncher.getValue();
        ReviewRequest request = (ReviewRequest)task.getResult();
        if (((ReviewRequestImpl)request).isNoOp)
        {
          SharedUtils.completedTask(null);
        }
        else
        {
          // The intent carries the request's confirmation intent, the decor view's current system
          // UI visibility, and a receiver bound to the launcher's handler that completes the
          // TaskCompletion.
          Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
          intent.putExtra("confirmation_intent", ((ReviewRequestImpl)request).confirmationIntent);
          intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
          TaskCompletion completion = new TaskCompletion();
          Handler handler = launcher.handler;
          intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completion));
          activity.startActivity(intent);
        }
        // Stored as epoch milliseconds, so a later reader can compare it against
        // System.currentTimeMillis().
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = manager.prefs.edit();
        editor.putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", currentTimeMillis);
        editor.apply();
        AnalyticsExtensions.track(EventTracker.Companion, "rate_prompt_requested");
      }
    }
  }
  
  public void updateCache()
  {
    Action entry = (Action)this.target;
    synchronized (ContextRegistry.lock)
    {
      // The list is changed under ContextRegistry.lock, so two concurrent updates cannot lose an
      // entry.
      ContextRegistry.listeners.add(entry);
    }
  }
  
  @Override
  public void perform()
  {
    // Uses the button's content description as its tooltip text.
    CheckableImageButton button = ((IconHolder)this.target).iconButton;
    TooltipHelper.setTooltip(button, button.getContentDescription());
  }
  
  @Override
  public Object then(Task task)
  {
    return transform(task);
  }
  
  public Object transform(Task task)
  {
    try
    {
      int i = this.kind;
      Object target = this.target;
      switch (i)
      {
      case 0: 
        {
          RemoteConfigClient client = (RemoteConfigClient)target;
          boolean succeeded = task.isSuccessful();
          // Stays false when the task failed, so a failed task returns Boolean false without
          // touching any cache.
          boolean activated = false;
          if (succeeded)
          {
            ConfigCache fetchedCache = client.fetchedCache;
            synchronized (fetchedCache)
            {
              // Replaces the fetched cache's task with a completed null task and deletes its
              // backing file, so the fetched values are cleared in memory and on disk.
              fetchedCache.cachedTask = SharedUtils.completedTask(null);
            }
            ConfigStorage storage = fetchedCache.storage;
            synchronized (storage)
            {
              storage.context.deleteFile(storage.fileName);
            }
            // A null container skips experiments and listeners, yet the result is still true.
            ConfigContainer container = (ConfigContainer)task.getResult();
            if (container != null)
            {
              JSONArray experiments = container.experiments;
              ExperimentManager experimentManager = client.experimentManager;
              if (experimentManager != null)
              {
                try
                {
                  experimentManager.replaceExperiments(RemoteConfigClient.toExperimentList(experiments));
                }
                catch (JSONException | AbtException e)
                {
                  // Failures are ignored.
                }
              }
              ConfigListenerRegistry registry = client.listenerRegistry;
              try
              {
                ConfigUpdate update = ((UpdateSource)registry.updateSource).createUpdate(container);
                // Each registered listener is notified separately through the registry's callback
                // executor, using the same update object.
                for (ConfigListener listener : (Set<ConfigListener>)registry.listeners) {
                  ((Executor)registry.callbackExecutor).execute(new ListenerNotifier(listener, update, 0));
                }
              }
              catch (FirebaseRemoteConfigException e)
              {
                // Failures are ignored.
              }
            }
            activated = true;
          }
          return activated;
        }
      default: 
        {
          // Target is the expected identifier. A failed task is wrapped in ExecutionException; an
          // empty result, or one that does not end with the expected value, also throws. For
          // example, with expected "XYZ", the result "abcXYZ" passes and the method returns "XYZ",
          // not the full result.
          String expected = (String)target;
          if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
          }
          String result = (String)task.getResult();
          if (TextUtils.isEmpty(result) || !result.endsWith(expected)) {
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
          }
          return expected;
        }
      }
    }
    catch (Throwable thrown)
    {
      // ExecutionException and any other checked throwable leave this method unchanged, so then()
      // needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void onStatusChanged(Object result)
  {
    ResultHost host = (ResultHost)this.target;
    // -1 is Activity.RESULT_OK; other codes are ignored, and so is a null presenter.
    if (((ResultData)result).resultCode == -1)
    {
      Presenter presenter = host.presenter;
      if (presenter != null) {
        presenter.onResultOk();
      }
    }
  }
  
  @Override
  public long scaleTime(long timeUs)
  {
    SampleTimeline timeline = (SampleTimeline)this.target;
    // Converts microseconds to a sample index and clamps it to the valid range. For example,
    // 500000 µs at 44100 gives 22050; with sampleCount 10000 that becomes 9999, and any negative
    // time becomes 0.
    return MathUtils.clamp(timeUs * timeline.sampleRate / 1000000L, 0L, timeline.sampleCount - 1L);
  }
  
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
  {
    return applyInsets(view, insets);
  }
  
  public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets)
  {
    int i = this.kind;
    Object target = this.target;
    switch (i)
    {
    case 1: 
      {
        FirstStartScreen screen = (FirstStartScreen)target;
        // Only the top and bottom insets are applied, and the existing left and right padding is
        // kept.
        Insets bars = insets.getInsets(647);
        View firstStartLayout = screen.firstStartLayout;
        firstStartLayout.setPadding(firstStartLayout.getPaddingLeft(), bars.top, firstStartLayout.getPaddingRight(), bars.bottom);
        return insets;
      }
    case 8: 
      {
        dralalio.launcher.ui.HomeScreen screen = (dralalio.launcher.ui.HomeScreen)target;
        // The previous flags are kept so that the work below runs only when the status or
        // navigation visibility actually changed.
        boolean statusBarsWereVisible = screen.statusBarsVisible;
        boolean navigationBarsWereVisible = screen.navigationBarsVisible;
        WindowInsetsCompat impl = insets;
        screen.statusBarsVisible = impl.isVisible(1);
        boolean navigationBarsVisible = screen.navigationBarsVisible = impl.isVisible(2);
        boolean statusBarsVisible = screen.statusBarsVisible;
        if (statusBarsWereVisible != statusBarsVisible || navigationBarsWereVisible != navigationBarsVisible)
        {
          // Outside display mode 1, status bars becoming visible cancel any pending hide job and
          // launch a fresh one, while hiding only cancels it. In mode 1, hiding calls
          // onStatusBarsHidden.
          if (screen.displayMode != 1)
          {
            Job hideJob = screen.hideJob;
            if (statusBarsVisible)
            {
              if (hideJob != null) {
                hideJob.cancel(null);
              }
              screen.hideJob = CoroutineLauncher.launch(LifecycleScopes.scopeOf(screen), null, 0, new StatusBarHideBlock(screen), 3);
            }
            else if (hideJob != null)
            {
              hideJob.cancel(null);
            }
          }
          else if (!statusBarsVisible)
          {
            screen.onStatusBarsHidden();
          }
          if (!screen.statusBarLocked)
          {
            View statusBarView = screen.statusBarView;
            if (statusBarView != null)
            {
              // Over 800 ms, the view slides back to y 0 when the bars show, or moves up by its
              // own height so it sits above the top edge when they hide.
              ViewPropertyAnimator animator = statusBarView.animate().setDuration(800L);
              if (screen.statusBarsVisible)
              {
                animator.setInterpolator(ViewAnimationHelper.showInterpolator);
                animator.y(0.0F);
              }
              else
              {
                animator.setInterpolator(ViewAnimationHelper.hideInterpolator);
                animator.y(-(float)statusBarView.getHeight());
              }
            }
          }
        }
        return insets;
      }
    default: 
      {
        NoThemesActivity activity = (NoThemesActivity)target;
        // The top and bottom insets move the guidelines so that content stays clear of the bars.
        Insets bars = insets.getInsets(519);
        activity.topLine.setGuidelineBegin(bars.top);
        activity.bottomLine.setGuidelineEnd(bars.bottom);
        return insets;
      }
    }
  }
  
  @Override
  public void setFraction(float fraction)
  {
    ShapeController controller = (ShapeController)this.target;
    ShapeState state = controller.shapeHolder.state;
    // The state is invalidated only on a real change, but the bounds are reapplied on every call.
    if (state.interpolation != fraction)
    {
      state.interpolation = fraction;
      state.invalidate(false);
    }
    controller.applyBounds(controller.currentBounds);
  }
  
  @Override
  public void finishWithResult(Bundle result, String requestKey)
  {
    Activity activity = (ThemeEditorActivity)this.target;
    // Returns RESULT_OK (-1) only when hasAppliedWallpaper is true; a missing key reads as false
    // and gives 0. requestKey is not used.
    activity.setResult(result.getBoolean("hasAppliedWallpaper") ? -1 : 0);
    activity.finish();
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is erased, so the cast does nothing at runtime and the original throwable is thrown as it
    // is; callers write "throw sneakyThrow(...)" only to satisfy the compiler.
    throw (T)thrown;
  }
}
