package dralalio.launcher.niagarald;

import app.core.AccessStateListener;
import app.core.AccountState;
import app.core.ComponentSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account and its purchase state. Listeners registered in accessListeners hear of
 * every account change.
 */
public class SessionStore extends ComponentSource {
    public final Listeners accessListeners = new Listeners();
    private volatile AccountState accountState;
    private volatile PurchaseState purchaseState = PurchaseState.NOT_PURCHASED;

    /** The current account, or null when no one is signed in. */
    public final AccountState getAccountState() {
        return this.accountState;
    }

    public final AccountState getAccount() {
        return this.accountState;
    }

    public final PurchaseState isPurchased() {
        return this.purchaseState;
    }

    /** Stores the account and tells every listener; changed says whether it differs from before. */
    public final void setAccountState(AccountState state) {
        AccountState previous = this.accountState;
        this.accountState = state;
        boolean changed = previous == null ? state != null : !previous.equals(state);
        for (AccessStateListener listener : this.accessListeners.listeners) {
            listener.onAccountChanged(state, changed);
        }
    }

    public final void setPurchaseState(PurchaseState state) {
        this.purchaseState = state;
    }

    /** Whether the Pro purchase is in force for this session. */
    public static final class PurchaseState {
        public static final PurchaseState NOT_PURCHASED = new PurchaseState(false);

        public final boolean enabled;

        public PurchaseState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<AccessStateListener> listeners = new CopyOnWriteArrayList<>();

        public void register(AccessStateListener listener) {
            this.listeners.addIfAbsent(listener);
        }

        public void unregister(AccessStateListener listener) {
            this.listeners.remove(listener);
        }
    }
}
