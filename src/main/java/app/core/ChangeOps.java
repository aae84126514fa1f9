/*
 * Static helpers that forward a replace or update request to ChangeOpsImpl with a fixed mode, plus
 * a factory that returns a new KeyChainState(3, 8) without using its argument.
 */
package app.core;

public interface ChangeOps {
    static KeyChainState create(ChangeOps ops) {
        return new KeyChainState(3, 8);
    }

    static Object replace(ChangeOps ops, ChangeTarget position, Payload addr, ChangeOptions opts) {
        ChangeMode mode = ChangeMode.REPLACE;
        // Throws ClassCastException when ops is not a ChangeOpsImpl.
        return ((ChangeOpsImpl) ops).applyChange(position, addr, mode, opts);
    }

    static Object update(ChangeOps ops, ChangeTarget position, UuidSetHolder addresses, ChangeOptions opts) {
        UpdateMode mode = UpdateMode.UPDATE;
        return ((ChangeOpsImpl) ops).applyUpdate(position, addresses, mode, opts);
    }
}
