package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A composition local that callers may provide a value for; until then reading it calls
 * defaultFactory. policy 0 compares provided values by identity, 1 by equals.
 */
public final class ProvidableLocal {
    public final int policy;
    public final Function0 defaultFactory;

    public ProvidableLocal(int policy, Function0 defaultFactory) {
        this.policy = policy;
        this.defaultFactory = defaultFactory;
    }

    public final Object defaultValue() {
        return this.defaultFactory.invoke();
    }
}
