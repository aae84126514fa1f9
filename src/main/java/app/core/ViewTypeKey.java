/*
 * Identifies a view type by its int alone: two keys are equal exactly when viewType matches, and
 * hashCode follows that.
 */
package app.core;

public final class ViewTypeKey extends EasingDefaults {
   public final int viewType;

   public ViewTypeKey(int viewType) { super(18); this.viewType = viewType; }
   @Override public final boolean equals(Object other) { return other instanceof ViewTypeKey && ((ViewTypeKey)other).viewType == viewType; }
   @Override public final int hashCode() { return viewType * 31; }
}
