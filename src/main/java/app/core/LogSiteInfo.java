/*
 * An immutable record that locates a log statement by class, method, line and file;
 * LogSiteFormatter's kind 1 reads every field except the file name.
 */
package app.core;

/** Where in the code a log statement stands. */
public final class LogSiteInfo {
    public final String className;
    public final String methodName;
    public final int lineNumber;
    public final String fileName;

    public LogSiteInfo(String className, String methodName, int lineNumber, String fileName) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        this.fileName = fileName;
    }
}
