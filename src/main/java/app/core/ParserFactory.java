package app.core;

/** Makes subtitle parsers for the formats it takes. */
public interface ParserFactory {
    boolean canParse(FormatInfo format);

    int getPriority(FormatInfo format);

    TextParser createParser(FormatInfo format);
}
