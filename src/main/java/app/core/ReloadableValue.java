package app.core;

import kotlin.jvm.functions.Function0;

/** A value its provider builds on first read and builds again on reload; state is IDLE until then. */
public final class ReloadableValue {
    public final Function0 provider;
    public volatile Object state = SubscriptionState.IDLE;

    public ReloadableValue(Function0 provider) {
        this.provider = provider;
    }

    public final synchronized Object getValue() {
        if (state == SubscriptionState.IDLE) {
            state = provider.invoke();
        }
        return state;
    }

    public final synchronized void reload() {
        state = provider.invoke();
    }
}
