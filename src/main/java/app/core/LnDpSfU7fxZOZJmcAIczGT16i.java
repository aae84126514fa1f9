package app.core;

/**
 * A running block whose result can also be awaited with the caller's continuation given as an
 * argument; that hands on to the awaiting member.
 */
public interface LnDpSfU7fxZOZJmcAIczGT16i extends EXOaFexQ7ZZi7E {
    default Object iCKxpsl0RIeKV7U(Object continuation) {
        return iCKxpsl0RIeKV7U((kotlin.coroutines.Continuation) continuation);
    }
}
