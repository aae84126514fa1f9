package dralalio.launcher.invite;

/**
 * Redeeming an invite code failed. code: 1 already accepted, 2 own invite, 3 code not found,
 * 4 blocked before sending, 5 any other failure.
 */
public final class InviteAcceptException extends Exception {
    public final int code;

    public InviteAcceptException(int code) {
        this(code, null);
    }

    public InviteAcceptException(int code, Throwable cause) {
        super("Invite could not be accepted (code " + code + ")", cause);
        this.code = code;
    }
}
