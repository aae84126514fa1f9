/*
 * Lists the takeout error codes and exposes their serializer through a companion that reads a
 * lazily built shared value.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public enum TakeoutErrorCode {
	MISSING_REPORT_ID,
	MISSING_TOKEN,
	INVALID_TOKEN_FORMAT,
	INVALID_TOKEN_VALUE,
	TOO_MUCH_CLOCK_DRIFT,
	NO_SUCH_REPORT;

	public static final Companion Companion = new Companion();

	/**
	 * PUBLICATION mode lets racing first calls each build a value, but every caller receives the
	 * first one stored.
	 */
	public static final Lazy unit = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
			new Case(24));

	public static final class Companion {
		public final KSerializer serializer() {
			return (KSerializer) unit.getValue();
		}
	}
}
