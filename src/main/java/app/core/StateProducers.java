package app.core;

/** State produced by a block running in a coroutine of the composition. */
public final class StateProducers {
    private StateProducers() {
    }

    /**
     * A state that starts at initial; producer runs with the state as its receiver and sets it,
     * and is restarted whenever key1 or key2 changes.
     */
    public static StateCell produceState(Object initial, Object key1, Object key2, AsyncBlock producer,
            Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.INSTANCE) {
            remembered = new StateCell(initial);
            composer.updateRememberedValue(remembered);
        }
        StateCell state = (StateCell) remembered;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object handle = composer.rememberedValue();
        if (handle == EmptySlot.INSTANCE) {
            handle = new EffectHandle();
            composer.updateRememberedValue(handle);
        }
        if (keysChanged) {
            ((EffectHandle) handle).restart(composer, new ReceiverBlock(producer, state));
        }
        return state;
    }

    /** Runs a block with the given receiver in place of the coroutine scope. */
    private static final class ReceiverBlock implements SuspendBlock {
        private final SuspendBlock block;
        private final Object receiver;

        ReceiverBlock(SuspendBlock block, Object receiver) {
            this.block = block;
            this.receiver = receiver;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return block.invoke(receiver, continuation);
        }
    }
}
