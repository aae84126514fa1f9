/*
 * Holds the boolean flag for the session stitching token, defined with false.
 */
package app.core;

public final class SessionStitchingFlags {
	public static final BooleanFlag sessionStitchingTokenEnabled;

	static {
		sessionStitchingTokenEnabled = FlagFactory.provider.defineBoolean("measurement.session_stitching_token_enabled", false);
	}
}
