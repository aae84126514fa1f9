package dralalio.launcher.ataglance.clock;

/** The vertical clock; callers use only its colour pattern types. */
public final class VerticalClockView {
    private VerticalClockView() {
    }

    /** How the vertical clock's parts are coloured. */
    public static final class ColorPattern {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }

        /** The colours a pattern picks from; nothing names one. */
        public enum Color {
        }
    }
}
