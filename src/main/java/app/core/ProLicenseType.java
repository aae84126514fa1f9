package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/** The kinds of Pro licence sold outside the store; serialized as "lifetime" and "yearly". */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final Companion Companion = new Companion();
    private static final Lazy<Object> serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(21));

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ProLicenseType> serializer() {
            return (KSerializer<ProLicenseType>) serializer.getValue();
        }
    }
}
