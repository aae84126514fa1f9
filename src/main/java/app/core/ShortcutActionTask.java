/*
 * Either fills in a DialogBuilder for one of several shortcut dialogs or releases a stored slot,
 * depending on the integer action chosen at construction. invoke casts its untyped input to
 * whatever that mode needs: mode 1 expects a SaveSyncManager, and every other value expects a
 * DialogBuilder. A mismatched input throws ClassCastException. Each path returns
 * UnitMarker.INSTANCE, so callers get no result beyond the side effects.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;

import dralalio.launcher.R;

public final class ShortcutActionTask implements Action {
   // Selects which dialog or action run() performs
   public final int action;
   /**
    * The shortcut that each branch acts on; its message text appears in the remove dialogs' titles
    * and messages.
    */
   public final ListEntry entry;

   public ShortcutActionTask(ListEntry entry, int action) {
      this.action = action;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.action;
      UnitMarker unit = UnitMarker.INSTANCE;
      ListEntry l = this.entry;

      DialogBuilder dialog;
      Context context;
      switch(mode) {
      case 0:
         dialog = (DialogBuilder)input;
         DialogBuilder.setScreenName(dialog, "folder_created");
         context = dialog.context;
         dialog.setTitle(context.getText(R.string.pop_up_folder_created));
         dialog.setContentLayout(R.layout.dialog_content_shortcut_preview, new ClickListener(18, l));
         DialogBuilder.setNegativeButtonOptions(dialog, context.getText(R.string.button_great), null, false, false, null, null, 126);
         break;
      // Mode 1 is the only branch that touches no dialog.
      case 1:
         SaveSyncManager manager = (SaveSyncManager)input;
         // The entry is replaced by whatever manager.context.find returns for it, so the key
         // released below comes from that looked-up object rather than from the stored field.
         l = (ListEntry)manager.context.find(l);

         try {
            manager.releaseSlot(l.key);
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }
         break;
      case 2:
         dialog = (DialogBuilder)input;
         DialogBuilder.setScreenName(dialog, "shortcut_unavailable");
         context = dialog.context;
         DialogBuilder.setMessage(dialog, CommonUtils.resolveText(context, R.string.error_unknown, dialog, R.string.error_shortcut_not_available), 6);
         // Each dialog branch passes ItemCallback a different final code (3 here, 0, 1 and 2
         // below), so changing one of these numbers changes which callback case that dialog gets.
         dialog.showContentView(false, true, new ItemCallback(l, null, 3));
         DialogBuilder.setNegativeButtonOptions(dialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
         break;
      case 3:
         dialog = (DialogBuilder)input;
         DialogBuilder.setScreenName(dialog, "remove_shortcut_from_app_list");
         context = dialog.context;
         dialog.setTitle(context.getText(R.string.app_options_app_list_blacklist_add_shortcut));
         dialog.showContentView(false, true, new ItemCallback(l, null, 0));
         DialogBuilder.setMessage(dialog, context.getString(R.string.app_options_remove_from_app_list_summary, l.message), 6);
         DialogBuilder.setNegativeButtonOptions(dialog, context.getText(R.string.app_options_app_list_blacklist_add_shortcut), null, false, false, null, null, 126);
         // Only the three remove-style dialogs (modes 3, 4 and the default) call
         // setDefaultNegativeButton.
         DialogBuilder.setDefaultNegativeButton(dialog);
         break;
      case 4:
         dialog = (DialogBuilder)input;
         DialogBuilder.setScreenName(dialog, "remove_shortcut_from_favorites");
         context = dialog.context;
         dialog.setTitle(context.getText(R.string.app_options_shortcut_add));
         dialog.showContentView(false, true, new ItemCallback(l, null, 1));
         DialogBuilder.setMessage(dialog, context.getString(R.string.app_options_also_remove_from_favorites, l.message), 6);
         DialogBuilder.setNegativeButtonOptions(dialog, context.getText(R.string.button_sure), null, false, false, null, null, 126);
         DialogBuilder.setDefaultNegativeButton(dialog);
         break;
      // Any action outside 0–4, negatives included, falls through to here; for example, action 7
      // opens the "remove_shortcut" dialog.
      default:
         dialog = (DialogBuilder)input;
         DialogBuilder.setScreenName(dialog, "remove_shortcut");
         // Here the title is the entry's own message rather than a string resource.
         dialog.setTitle(l.message);
         dialog.showContentView(false, true, new ItemCallback(l, null, 2));
         DialogBuilder.setNegativeButtonOptions(dialog, CommonUtils.resolveTextPair(dialog.context, R.string.dialog_delete_item, dialog, 6, R.string.button_delete), null, false, false, null, null, 126);
         DialogBuilder.setDefaultNegativeButton(dialog);
      }

      return unit;
   }
}
