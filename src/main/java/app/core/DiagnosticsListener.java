package app.core;

/** Told the result code (and its data) of a diagnostics run. */
public interface DiagnosticsListener {
    void setResult(int resultCode, Object resultData);
}
