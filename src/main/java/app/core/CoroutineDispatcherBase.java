/*
 * Base for dispatchers that sit in a context under DispatcherKey.INSTANCE. Subclasses supply
 * dispatch, and get and minusKey resolve this element either by that key directly or by a SubKey
 * whose own key or topmost key matches this element's key. limitedParallelism validates its
 * argument before wrapping this dispatcher in a LimitedDispatcher.
 */
package app.core;

public abstract class CoroutineDispatcherBase extends ContextElement implements ContinuationInterceptor {
   public static final int NO_FLAGS;

   static {
      NO_FLAGS = 0;
      new SubKey(DispatcherKey.INSTANCE, new SetupStep(7));
   }

   public CoroutineDispatcherBase() {
      super(DispatcherKey.INSTANCE);
   }

   public abstract void dispatch(ClockHolder context, Runnable block);

   @Override
   public final ContinuationInterceptor get(ContextKey key) {
      ContinuationInterceptor element;
      if (key instanceof SubKey) {
         SubKey subKey = (SubKey)key;
         if (this.key == subKey || subKey.topmostKey == this.key) {
            element = (ContinuationInterceptor)subKey.safeCast.run(this);
            if (element instanceof ContinuationInterceptor) {
               return element;
            }

            element = null;
         } else {
            element = null;
         }
      } else if (DispatcherKey.INSTANCE == key) {
         element = this;
      } else {
         element = null;
      }

      return element;
   }

   @Override
   public final ClockHolder minusKey(ContextKey key) {
      if (key instanceof SubKey) {
         SubKey subKey = (SubKey)key;
         if ((this.key == subKey || subKey.topmostKey == this.key) && subKey.safeCast.run(this) != null) {
            return Dispatchers3.UNCONFINED;
         }
      } else if (DispatcherKey.INSTANCE == key) {
         return Dispatchers3.UNCONFINED;
      }

      return this;
   }

   /**
    * Only instances of Unconfined report that no dispatch is needed; the context argument is not
    * consulted.
    */
   public boolean isDispatchNeeded(ClockHolder context) {
      boolean needed;
      if (!(this instanceof Unconfined)) {
         needed = true;
      } else {
         needed = false;
      }

      return needed;
   }

   public void dispatchYield(ClockHolder context, Runnable block) {
      DimensionUtils.dispatchYield(this, context, block);
   }

   public CoroutineDispatcherBase limitedParallelism(int parallelism) {
      Errors.checkParallelism(parallelism);
      return new LimitedDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      String simpleName = this.getClass().getSimpleName();
      String hash = AccessibilityUtils.hashHex(this);
      return simpleName + '@' + hash;
   }
}
