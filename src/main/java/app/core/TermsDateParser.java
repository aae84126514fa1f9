package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/** Reads the version date of the terms (an ISO date such as 2024-05-01) as an epoch day. */
public final class TermsDateParser {
    /** The epoch day, or null when the text is no ISO date. */
    public Long parseEpochDay(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE).toEpochDay();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
