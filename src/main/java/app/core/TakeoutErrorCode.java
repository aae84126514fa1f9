package app.core;

import kotlinx.serialization.KSerializer;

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

	public static final Companion Companion = new Companion();

	public static final Quantity unit = Units.of(2,
			new Case(24));

	public static final class Companion {
		public final KSerializer serializer() {
			return (KSerializer) unit.getValue();
		}
	}
}
