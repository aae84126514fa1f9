/*
 * A base for items that can neither be launched nor persisted. launch always throws
 * UnsupportedOperationException and isPersistable always returns false, and both are final so
 * subclasses can't change this.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseItemImpl extends BaseItem {
   public static final BaseItemCompanion Companion = new BaseItemCompanion();
   /**
    * A static counter shared by every instance; AtomicInteger keeps increments from several
    * threads from colliding.
    */
   public static final AtomicInteger nextId = new AtomicInteger();

   public BaseItemImpl(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
      super(holder, key, name, options, category, order, params);
   }

   @Override
   public final void launch(ActionEvent event, View view, LaunchArgs args, Bundle bundle) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean isPersistable() {
      return false;
   }
}
