package dralalio.launcher.util;

/** A switch met a value it has no case for. */
public final class SwitchCaseException extends RuntimeException {
    public SwitchCaseException(Object value) {
        super("Unhandled switch case: " + value);
    }
}
