/*
 * Converts any exception into an AppliedThemeRepositoryException. One already of that type is
 * returned unchanged, an SQLException is wrapped in DatabaseError, and anything else becomes
 * Unknown.
 */
package app.core;

import android.database.SQLException;

import dralalio.launcher.theming.theming_ng.AppliedThemeRepositoryException;

public abstract class ThemeErrorMapper {
    public static final AppliedThemeRepositoryException toThemeException(Exception ex) {
        if (ex instanceof AppliedThemeRepositoryException) {
            return (AppliedThemeRepositoryException) ex;
        } else if (ex instanceof SQLException) {
            return new AppliedThemeRepositoryException.DatabaseError((SQLException) ex);
        } else {
            // Unknown receives null as its first argument and the original exception as its
            // second.
            return new AppliedThemeRepositoryException.Unknown(null, ex);
        }
    }
}
