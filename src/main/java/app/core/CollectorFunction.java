/*
 * Builds a flow result for a composable click handler, reusing one InteractionState kept in the
 * composer's remembered slot across calls. Each invoke opens a replaceable group, fetches or
 * creates that state, then chains a FlowBuilder over the stored scope with a FlowCollector
 * carrying the enabled flag and provider, and closes the group before returning.
 */
package app.core;

public final class CollectorFunction implements DialogClickListener {
   public final FlowScope scope;
   public final boolean enabled;
   public final ValueProvider provider;

   public CollectorFunction(FlowScope scope, boolean enabled, ValueProvider provider) {
      this.scope = scope;
      this.enabled = enabled;
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object arg, Object composer, Object changed) {
      FlowResult holder = (FlowResult)arg;
      Composer recorder = (Composer)composer;
      ((Number)changed).intValue();
      // startReplaceableGroup and the endGroup call below must stay paired; skipping endGroup
      // would leave the composer's group stack unbalanced.
      recorder.startReplaceableGroup(-1525724089);
      Object remembered = recorder.rememberedValue();
      // A new InteractionState is created only when the slot is still empty, so later invocations
      // share the same instance.
      if (remembered == EmptySlot.EMPTY) {
         remembered = new InteractionState();
         recorder.updateRememberedValue(remembered);
      }

      InteractionState state = (InteractionState)remembered;
      StyleToken token = StyleToken.DEFAULT;
      FlowResult result = new FlowBuilder(state, this.scope).then(new FlowCollector(state, null, this.enabled, this.provider));
      recorder.endGroup(false);
      return result;
   }
}
