package app.core;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** How the new-terms sheet shows dates: the formatter of the shown date and the parser of version dates. */
public final class TermsUiState {
    public final DateTimeFormatter dateFormatter;
    public final TermsDateParser dateParser;

    public TermsUiState() {
        this(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG), new TermsDateParser());
    }

    public TermsUiState(DateTimeFormatter dateFormatter, TermsDateParser dateParser) {
        this.dateFormatter = dateFormatter;
        this.dateParser = dateParser;
    }
}
