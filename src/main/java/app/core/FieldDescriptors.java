package app.core;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Descriptors of serialized fields. */
public final class FieldDescriptors {
    /** A month count, an Int. */
    public static final SerialDescriptor MONTHS = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    private FieldDescriptors() {
    }
}
