package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The definition of a registry binding of a ProviderComponent: it builds the component whose number
 * it was made with; any other number fails.
 */
public final class ProviderSpec implements Function2<Object, Object, Object> {
    public final int kind;

    public ProviderSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 19:
                return new ProviderComponent19();
            case 20:
                return new ProviderComponent20();
            case 21:
                return new ProviderComponent21();
            case 22:
                return new ProviderComponent22();
            case 23:
                return new ProviderComponent23();
            default:
                throw new IllegalStateException("No ProviderComponent" + this.kind);
        }
    }
}
