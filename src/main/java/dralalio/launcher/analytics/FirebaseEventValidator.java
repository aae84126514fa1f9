package dralalio.launcher.analytics;

/** Checks analytics events; {@link EventDto} is an event in its stored form. */
public final class FirebaseEventValidator {
    public static final class EventDto {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
