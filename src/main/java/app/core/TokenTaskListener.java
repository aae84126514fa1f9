/*
 * Bridges token callbacks into a Tasks completion source. A failure completes it with the
 * exception, and an unexpired status-4 entry completes it with a token result.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements TokenCallback {
    public final TaskCompletionSource listener;
    public final TokenUtils tokenSource;

    public TokenTaskListener(TokenUtils tokenUtils, TaskCompletionSource resultSink) {
        this.tokenSource = tokenUtils;
        this.listener = resultSink;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        this.listener.setException(exc);
        return true;
    }

    @Override
    public final boolean onSuccess(InstallationEntry entry) {
        // Only entries with status 4 whose token has not expired are delivered.
        if (entry.status == 4 && !this.tokenSource.isTokenExpired(entry)) {
            // A missing token fails the assertion and returns false, so the task is not completed.
            String str = entry.authToken;
            if (str != null) {
                // TokenResult takes the expiration first, then the creation time, then the token
                // string.
                this.listener.setResult(new TokenResult(entry.tokenExpiration, entry.tokenCreationTime, str));
                return true;
            }
            Assertions.fail("Null token");
            return false;
        }
        // Any other status, or an expired token, leaves the completion source untouched.
        return false;
    }
}
