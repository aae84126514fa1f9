package dralalio.launcher.ataglance;

/** An at-a-glance clock style; {@link Serialized} is its stored form. */
public final class DayOfWeekStyle {
    public static final class Serialized {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
