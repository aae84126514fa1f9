/*
 * Runs a drag-style pointer gesture for each pointer-input session. Each invocation builds one
 * GestureScope and one GestureState and shares the state between two handlers. A DragCollector
 * receives the press, move and enter callbacks plus the pointer list. An IconPackDialogAction
 * receives the same inputs with the exit and release callbacks. Both handlers go into a
 * ScopeFunction that AccessibilityUtils.runScope drives with the caller's continuation.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DragGestureHandler implements PointerInputEventHandler {
   public final ValueProvider onPress;
   public final ValueProvider onMove;
   public final List pointers;
   public final Action enterCallback;
   public final Action exitCallback;
   public final ValueProvider onRelease;

   public DragGestureHandler(
      ValueProvider valueProvider,
      List pointers,
      ValueProvider valueProvider2,
      Action action,
      Action action2,
      ValueProvider valueProvider3
   ) {
      this.onPress = valueProvider;
      this.pointers = pointers;
      this.onMove = valueProvider2;
      this.enterCallback = action;
      this.exitCallback = action2;
      this.onRelease = valueProvider3;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
      // New scope and state objects are made on every invoke, so nothing carries over from an
      // earlier session; passing one state to both handlers lets them see each other's updates.
      GestureScope scope = new GestureScope(pointerScope);
      GestureState state = new GestureState();
      ValueProvider pressProvider = this.onPress;
      List pointerList = this.pointers;
      ValueProvider moveProvider = this.onMove;
      Action enterAction = this.enterCallback;
      // The collector gets the enter callback but not exit or release, which go only to
      // dialogAction below.
      DragCollector collector = new DragCollector(state, pressProvider, pointerList, moveProvider, enterAction, null);
      pressProvider = this.onPress;
      pointerList = this.pointers;
      moveProvider = this.onMove;
      Action exitAction = this.exitCallback;
      ValueProvider releaseProvider = this.onRelease;
      IconPackDialogAction dialogAction = new IconPackDialogAction(state, pressProvider, scope, pointerList, moveProvider, exitAction, releaseProvider);
      MainCoroutineDispatcher mainDispatcher = DispatcherHolder.KEY;
      // The collector and dialogAction fill the fourth and fifth argument positions.
      ScopeFunction scopeFunction = new ScopeFunction(scope, null, null, collector, dialogAction, null, 12);
      Object outcome = AccessibilityUtils.runScope(scopeFunction, continuation);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A suspension marker from runScope must go back unchanged so the coroutine machinery can
      // resume later; any other outcome is reported as Unit.
      if (outcome == suspended) {
         return outcome;
      } else {
         return UnitMarker.INSTANCE;
      }
   }
}
