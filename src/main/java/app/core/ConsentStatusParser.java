package app.core;

/** Reads a ConsentStatus from its stored code. */
public final class ConsentStatusParser {
    private ConsentStatusParser() {
    }

    /** The status with that code, or null for a null or unknown code. */
    public static ConsentStatus fromCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
