package app.core;

import dralalio.launcher.backend.takeout.model.TakeoutRequestError$Companion;

/**
 * Reordering these constants changes their ordinal() values and compareTo order.
 */
public enum TakeoutErrorCode {
	MISSING_REPORT_ID,
	MISSING_TOKEN,
	INVALID_TOKEN_FORMAT,
	INVALID_TOKEN_VALUE,
	TOO_MUCH_CLOCK_DRIFT,
	NO_SUCH_REPORT;

	public static final TakeoutRequestError$Companion Companion = new TakeoutRequestError$Companion();

	public static final Quantity unit = Units.of(2,
			new Case(24));
}
