// Stand-in for libsu's com.topjohnwu.superuser.NoShellException: thrown when no root shell can be
// obtained. Only what the app calls is here.
package com.topjohnwu.superuser;

public class NoShellException extends RuntimeException {
    public NoShellException(String message) {
        super(message);
    }

    public NoShellException(String message, Throwable cause) {
        super(message, cause);
    }
}
