package dralalio.launcher.backend.analytics.usage.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The usage report sent to the backend; the fields of its entries are not known yet. */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** A serializer of an entry whose serialized fields are not known yet. */
    abstract static class EntrySerializer<T> implements KSerializer<T> {
        private final String name;

        EntrySerializer(String name) {
            this.name = name;
        }

        private IllegalStateException unknown() {
            return new IllegalStateException("UsageReport." + name + ": serialized fields not known yet");
        }

        @Override
        public SerialDescriptor getDescriptor() {
            throw unknown();
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            throw unknown();
        }

        @Override
        public T deserialize(Decoder decoder) {
            throw unknown();
        }
    }

    public static final class FeedEntry {
        public static final class $serializer extends EntrySerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("FeedEntry");
            }
        }
    }

    public static final class Launch {
        public static final class $serializer extends EntrySerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("Launch");
            }
        }
    }

    public static final class Notification {
        public static final class $serializer extends EntrySerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("Notification");
            }
        }
    }

    public static final class Activity {
        public static final class $serializer extends EntrySerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("Activity");
            }
        }
    }

    public static final class SurveyResponse {
        public static final class $serializer extends EntrySerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("SurveyResponse");
            }
        }
    }
}
