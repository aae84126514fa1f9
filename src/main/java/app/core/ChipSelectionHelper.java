/*
 * Tracks selected chip ids and posts selection updates to handlers. The three constructors put
 * different types into the same Object fields, and each method casts those fields to the type it
 * needs. So selectChip, deselectChip, getCheckedChipId and getSelectedChipIds need the no-argument
 * constructor. updateSelection, and setAnimating in single-selection mode, need the Looper
 * constructor, where both selectedIds and handler are HandlerPosters. clearSelection casts handler
 * to LauncherModel and does nothing while it is null.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChipSelectionHelper {
   public boolean animating;
   /**
    * Holds an Integer id to Chip HashMap, a TaggedHolder or a Context, depending on the
    * constructor.
    */
   public final Object chipsMap;
   public Object handler;
   public boolean singleSelection;
   public final Object selectedIds;

   public ChipSelectionHelper() {
      this.chipsMap = new HashMap<>();
      this.selectedIds = new HashSet<>();
   }

   public ChipSelectionHelper(Context context, Looper looper) {
      this.chipsMap = new TaggedHolder(context.getApplicationContext(), 15);
      this.selectedIds = new HandlerPoster(new Handler(looper, null));
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new HandlerPoster(new Handler(mainLooper, null));
   }

   public ChipSelectionHelper(Context context, String name, androidx.sqlite.db.SupportSQLiteOpenHelper.Callback state, boolean singleSelection, boolean animating) {
      this.chipsMap = context;
      this.selectedIds = name;
      this.handler = state;
      this.singleSelection = singleSelection;
      this.animating = animating;
   }

   /**
    * Returns false without change if the id is already selected. In single-selection mode it first
    * unchecks the chip mapped to the current id. For example, with {5} selected, selecting chip 7
    * removes 5 and leaves {7}. Otherwise getCheckedChipId gives -1, and a chip is only unchecked
    * if one is mapped to -1.
    */
   public boolean selectChip(Chip chip) {
      int id = chip.getId();
      HashSet ids = (HashSet)this.selectedIds;
      if (ids.contains(id)) {
         return false;
      } else {
         // Uncheck the previously checked chip before adding the new one.
         Chip previous = (Chip)((HashMap)this.chipsMap).get(this.getCheckedChipId());
         if (previous != null) {
            this.deselectChip(previous, false);
         }

         boolean added = ids.add(id);
         if (!chip.isChecked()) {
            chip.setChecked(true);
         }

         return added;
      }
   }

   /**
    * Acts only when the value changes, and then only in single-selection mode does it post an
    * update.
    */
   public void setAnimating(boolean animating) {
      if (this.animating != animating) {
         this.animating = animating;
         if (this.singleSelection) {
            this.updateSelection(true, animating);
         }
      }

   }

   /**
    * When keepLast is set and this chip is the only selected id, it stays selected and is
    * re-checked. For example, deselecting chip 3 from {3} returns false and leaves {3}.
    */
   public boolean deselectChip(Chip chip, boolean keepLast) {
      int id = chip.getId();
      HashSet ids = (HashSet)this.selectedIds;
      if (!ids.contains(id)) {
         return false;
      } else if (keepLast && ids.size() == 1 && ids.contains(id)) {
         chip.setChecked(true);
         return false;
      } else {
         boolean removed = ids.remove(id);
         if (chip.isChecked()) {
            chip.setChecked(false);
         }

         return removed;
      }
   }

   /**
    * Returns -1 outside single-selection mode or when nothing is selected. Otherwise it returns
    * the first id the HashSet iterates, which is the only one if single selection holds.
    */
   public int getCheckedChipId() {
      HashSet ids = (HashSet)this.selectedIds;
      if (this.singleSelection && !ids.isEmpty()) {
         return (Integer)ids.iterator().next();
      }
      return -1;
   }

   /**
    * Result order follows the group's child order, not the set. Selected ids with no matching Chip
    * child are left out.
    */
   public ArrayList getSelectedChipIds(ViewGroup group) {
      HashSet ids = new HashSet<>((HashSet)this.selectedIds);
      ArrayList result = new ArrayList<>();

      for(int i = 0; i < group.getChildCount(); ++i) {
         View child = group.getChildAt(i);
         if (child instanceof Chip && ids.contains(child.getId())) {
            result.add(Integer.valueOf(child.getId()));
         }
      }

      return result;
   }

   public void clearSelection() {
      LauncherModel model = (LauncherModel)this.handler;
      if (model != null) {
         new HashSet<>((HashSet)this.selectedIds);
         ChipGroup group = (ChipGroup)model.value;
         // Reads the group's field named onCheckedStateChangeListener through LibraryFields.read.
         // With no listener, nothing further runs.
         Object listener = LibraryFields.read(group, "onCheckedStateChangeListener");
         if (listener != null) {
            group.getCheckedChipIds();
            ChipGroup listenerGroup = (ChipGroup)((GroupListener)listener).group;
            if (listenerGroup.isSingleSelection()) {
               listenerGroup.getCheckedChipId();
               throw null;
            }
         }
      }

   }

   /**
    * When enabled and animate are both true, a single CallbackRunnable goes to the looper's
    * poster. Otherwise the same AtomicBoolean, starting true, is given to a PostedAction run on
    * the main handler after 1000 ms and to a SelectionUpdate posted to the looper's poster.
    */
   public void updateSelection(boolean enabled, boolean animate) {
      HandlerPoster poster = (HandlerPoster)this.selectedIds;
      if (enabled && animate) {
         poster.post(new CallbackRunnable(this, enabled, animate));
      } else {
         AtomicBoolean pending = new AtomicBoolean(true);
         HandlerPoster mainPoster = (HandlerPoster)this.handler;
         PostedAction action = new PostedAction(0, this, pending);
         mainPoster.handler.postDelayed(action, 1000L);
         poster.post(new SelectionUpdate(this, pending, enabled, animate));
      }
   }
}
