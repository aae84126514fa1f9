package app.core;

/** The type code of a parcelable report; read before one is written. */
public final class PayloadType {
    public static final int code = 1;

    private PayloadType() {
    }
}
