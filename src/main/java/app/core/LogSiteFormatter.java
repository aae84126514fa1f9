package app.core;

/** Writes log sites into text, in the form chosen by kind: 1 gives "Class.method:line". */
public final class LogSiteFormatter {
    private LogSiteFormatter() {
    }

    public static void appendLogSite(int kind, LogSiteInfo logSite, StringBuilder out) {
        switch (kind) {
            case 1:
                out.append(logSite.className).append('.').append(logSite.methodName)
                        .append(':').append(logSite.lineNumber);
                return;
            default:
                throw new IllegalStateException("No log site form of kind " + kind);
        }
    }
}
