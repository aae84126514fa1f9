/*
 * Implements a view holder for a search entry whose descriptor type must be "quickSearch". A click
 * on an entry whose plain label matches the owner's default label goes straight to the superclass
 * handler. Any other click launches a ClickBlock coroutine in the given scope, which can return to
 * the superclass handler through the static bridge.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class QuickSearchItemClick extends ItemViewHolder {
   public final ComponentOwner host;
   public final SearchEntry searchEntry;
   public final MigrationList session;
   public final WorkScope scope;

   public QuickSearchItemClick(ComponentOwner host, SearchEntry searchEntry, Context context, MigrationList session, WorkScope scope) {
      super(context, searchEntry, 1, 1);
      this.host = host;
      this.searchEntry = searchEntry;
      this.session = session;
      this.scope = scope;
      // Construction fails the requirement check unless the descriptor type equals "quickSearch".
      if (!ArrayConverters.equalsValue(searchEntry.descriptor.type, "quickSearch")) {
          CoroutineChecks.require("Failed requirement.");
          throw null;
      }
   }

   // Lets the launched click block fall back to the superclass handler.
   public static final void callSuperItemClick(QuickSearchItemClick item, ActionEvent aEvent, ActionState activity, View layoutParams) {
      item.superOnItemClick(aEvent, activity, layoutParams);
   }

   @Override
   public final void onItemClick(ActionEvent aEvent, ActionState activity, View layoutParams) {
      // Only the default-labelled entry skips the coroutine and is handled synchronously.
      if (ArrayConverters.equalsValue(this.searchEntry.descriptor.plainLabel, this.host.defaultLabel)) {
         super.onItemClick(aEvent, activity, layoutParams);
      } else {
         ClickBlock block = new ClickBlock(aEvent, layoutParams, this, activity, null, 19);
         // The block receives this holder, the event, the view and the state, and runs later on
         // the scope rather than inside this call.
         CoroutineLauncher.launch(this.scope, null, 0, block, 3);
      }
   }

   /**
    * A private wrapper is needed because the static bridge cannot call super.onItemClick directly.
    */
   private void superOnItemClick(ActionEvent aEvent, ActionState activity, View layoutParams) {
      super.onItemClick(aEvent, activity, layoutParams);
   }
}
