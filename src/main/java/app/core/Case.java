package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Makes a value on first use of a lazy field; kind selects which. Kind 24 is the serializer of
 * TakeoutErrorCode.
 */
public final class Case implements Function0<Object> {
    public final int kind;

    public Case(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                return EnumsKt.createSimpleEnumSerializer("app.core.TakeoutErrorCode", TakeoutErrorCode.values());
            default:
                throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
