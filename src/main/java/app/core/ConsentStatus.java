package app.core;

/** The user's answer to the terms, with the code it is stored under. */
public enum ConsentStatus {
    UNKNOWN(0),
    ACCEPTED(1),
    DECLINED(2);

    public final int code;

    ConsentStatus(int code) {
        this.code = code;
    }
}
