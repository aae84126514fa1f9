/*
 * A base controller for sheets that ties itself to the host activity when it is built and detaches
 * when it is dismissed. The constructor takes the inflater, container, input method manager and
 * two lifecycle-bound scopes from the activity, and the dispatcher, state holder and settings from
 * the params. It then registers itself with the state holder's observers and with the media source
 * provider's interaction callbacks. dismiss undoes both registrations and then starts the scope
 * work. Subclasses add views through inflateInto and push the host through the dispatcher with
 * refresh.
 */
package app.core;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

public abstract class AbstractSheetController implements AnimationCallback, ProviderSelection {
   public final NavigationNode host;
   public final BaseActivity activity;
   public final LayoutInflater inflater;
   public final ViewGroup container;
   public final DisplayHelper stateHolder;
   public final BillingManager settings;
   public final BaseActivity owner;
   public final InputMethodManager inputMethodManager;
   public final CoroutineScopeHolder coroutineScope;
   public final CoroutineScopeHolder backgroundScope;
   public final ValueStateOps dispatcher;

   public AbstractSheetController(BaseActivity activity, NavigationNode host, DialogParams params) {
      this.host = host;
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
      this.owner = activity;
      // Both scopes are built from the same activity lifecycle but are separate objects: dismiss
      // clears focus through backgroundScope and launches its timed block on coroutineScope.
      this.coroutineScope = ItemListFactory.create(LifecycleHelper.lifecycleOf(activity));
      this.backgroundScope = ItemListFactory.create(LifecycleHelper.lifecycleOf(activity));
      this.container = activity.getContainer();
      this.dispatcher = params.dispatcher;
      this.stateHolder = params.stateHolder;
      this.settings = params.settings;
      this.inputMethodManager = (InputMethodManager)activity.inputMethodManagerLazy.getValue();
      ((WidgetSizeSource)this.stateHolder).observers.register(this);
      MediaSourceProvider provider = activity.getMediaSourceProvider();
      if (provider != null) {
         // Move this controller to the end of the callback list
         ArrayList callbacks = (ArrayList)provider.interactionCallbacks;
         // Removing before adding keeps a single entry at the tail if the controller was already
         // listed once. The provider is optional, so with no provider the controller simply isn't
         // listed.
         callbacks.remove(this);
         callbacks.add(this);
      }

   }

   /**
    * Reverses the constructor's registrations first, so no callback or observer can reach a
    * dismissed controller, and then runs the closing work.
    */
   public void dismiss() {
      MediaSourceProvider provider = this.activity.getMediaSourceProvider();
      if (provider != null) {
         ((ArrayList)provider.interactionCallbacks).remove(this);
      }

      ((WidgetSizeSource)this.stateHolder).observers.unregister(this);
      AccessibilityUtils.clearFocus(this.backgroundScope, null);
      // A 60-second duration, passed into the block that is launched on coroutineScope.
      long timeout = DurationHelper.toDuration(60, TimeUnit2.SECONDS);
      CoroutineScopeHolder scope = this.coroutineScope;
      CoroutineLauncher.launch(scope, null, 0, new PromptShowBlock(2, timeout, null, scope), 3);
   }

   public final void refresh() {
      ValueStateOps.compareAndUpdate(this.dispatcher, this.host, false, null, 4);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Returns false, so by default the key event is not consumed; subclasses override this to
      // handle keys.
      return false;
   }

   public final View inflateInto(int layoutId, ViewGroup parent) {
      // Inflating with attachToRoot false and then calling addView returns the inflated child
      // itself, not the parent that inflate would return with attachToRoot true.
      View view = this.inflater.inflate(layoutId, parent, false);
      parent.addView(view);
      return view;
   }
}
