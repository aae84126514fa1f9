/*
 * Checks how ThemeErrorMapper.toThemeException sorts throwables. An
 * AppliedThemeRepositoryException comes back as the same object. An android SQLException becomes
 * DatabaseError, and anything else becomes Unknown, each holding the original as its cause.
 */
package app.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.SQLException;
import dralalio.launcher.theming.theming_ng.AppliedThemeRepositoryException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric lets android.database.SQLException be created in a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeErrorMapperTest {
    @Test
    public void themeErrorsPassThroughAndOthersAreWrappedWithTheirCause() {
        AppliedThemeRepositoryException theme =
                new AppliedThemeRepositoryException.Unknown("x", null);
        assertSame(theme, ThemeErrorMapper.toThemeException(theme));

        SQLException sql = new SQLException("locked");
        AppliedThemeRepositoryException db = ThemeErrorMapper.toThemeException(sql);
        assertTrue(db instanceof AppliedThemeRepositoryException.DatabaseError);
        assertSame(sql, db.getCause());

        IllegalStateException other = new IllegalStateException("boom");
        AppliedThemeRepositoryException unknown = ThemeErrorMapper.toThemeException(other);
        assertTrue(unknown instanceof AppliedThemeRepositoryException.Unknown);
        assertSame(other, unknown.getCause());
        // The Unknown wrapper carries no message of its own, even though its cause has one.
        assertNull(unknown.getMessage());
    }
}
