package dralalio.launcher.util;

/** Parsing of billing periods. */
public final class PeriodParser {
    private PeriodParser() {
    }

    /** A period text that is not a valid ISO-8601 period. */
    public static final class PeriodParsingException extends RuntimeException {
        public final String text;

        public PeriodParsingException(String text, Throwable cause) {
            super("Text cannot be parsed to a period: " + text, cause);
            this.text = text;
        }
    }
}
