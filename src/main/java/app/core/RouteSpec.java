package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The definition of a registry binding of a RouteComponent: it builds the component whose number
 * it was made with; any other number fails.
 */
public final class RouteSpec implements Function2<Object, Object, Object> {
    public final int kind;

    public RouteSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 24:
                return new RouteComponent24();
            case 25:
                return new RouteComponent25();
            case 26:
                return new RouteComponent26();
            case 27:
                return new RouteComponent27();
            case 28:
                return new RouteComponent28();
            case 29:
                return new RouteComponent29();
            default:
                throw new IllegalStateException("No RouteComponent" + this.kind);
        }
    }
}
