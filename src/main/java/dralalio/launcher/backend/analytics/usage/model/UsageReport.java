/*
 * Groups five entry types of the usage report, each with a $serializer singleton that extends the
 * shared EntrySerializer. The base class builds a descriptor named UsageReport.<entry name> with
 * no elements, and it writes every value as an empty structure. When reading, it drains the
 * structure and then builds a fresh entry from the supplier its subclass passed in. Each subclass
 * only supplies a name and a constructor reference.
 */
package dralalio.launcher.backend.analytics.usage.model;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The usage report's entries as the backend model names them. The upload writes its own JSON
 * (UsageReportUploadWorker), so nothing reads or writes a field of theirs: each keeps none, and
 * its serial form is an empty structure.
 */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Writes an entry as an empty structure, and reads one skipping the keys it is given. */
    abstract static class EntrySerializer<T> implements KSerializer<T> {
        /**
         * Built once per serializer in the constructor and used by all three overrides.
         */
        private final SerialDescriptor descriptor;
        /**
         * Supplied as a constructor reference, so the base class can make entries without knowing
         * their concrete type.
         */
        private final Supplier<T> entry;

        EntrySerializer(String name, Supplier<T> entry) {
            // The name is appended to the prefix, so "FeedEntry" becomes
            // "dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry".
            this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                    "dralalio.launcher.backend.analytics.usage.model.UsageReport." + name, new SerialDescriptor[0], builder -> Unit.INSTANCE);
            this.entry = entry;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            // The value is ignored, so every entry of a type encodes the same way.
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public T deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The loop body is empty: each index is discarded until the decoder reports
            // DECODE_DONE.
            while (input.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
            }
            input.endStructure(descriptor);
            // Each decode returns a new object from the supplier, never a shared one.
            return entry.get();
        }
    }

    public static final class FeedEntry {
        public static final class $serializer extends EntrySerializer<FeedEntry> {
            /**
             * Private constructor plus public INSTANCE, so one serializer exists per entry type.
             */
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // Serial name ends in FeedEntry, and decoding calls FeedEntry's no-argument
                // constructor.
                super("FeedEntry", FeedEntry::new);
            }
        }
    }

    public static final class Launch {
        public static final class $serializer extends EntrySerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // Same pattern as FeedEntry, with the name Launch and Launch::new.
                super("Launch", Launch::new);
            }
        }
    }

    public static final class Notification {
        public static final class $serializer extends EntrySerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // Decodes to a new Notification, under the serial name ending in Notification.
                super("Notification", Notification::new);
            }
        }
    }

    public static final class Activity {
        public static final class $serializer extends EntrySerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // The name Activity here is only this nested entry class, as the serial name
                // shows.
                super("Activity", Activity::new);
            }
        }
    }

    public static final class SurveyResponse {
        public static final class $serializer extends EntrySerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // Like the other four entries, it decodes to a new, empty SurveyResponse.
                super("SurveyResponse", SurveyResponse::new);
            }
        }
    }
}
