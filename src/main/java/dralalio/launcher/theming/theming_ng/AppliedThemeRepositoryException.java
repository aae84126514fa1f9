package dralalio.launcher.theming.theming_ng;

import android.database.SQLException;

/**
 * A failure of the applied-theme repository: a database error, or an unknown one with its cause.
 */
public abstract class AppliedThemeRepositoryException extends Exception {
    public AppliedThemeRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class DatabaseError extends AppliedThemeRepositoryException {
        public DatabaseError(SQLException cause) {
            super("Database error", cause);
        }
    }

    public static final class Unknown extends AppliedThemeRepositoryException {
        public Unknown(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
