package app.core;

/**
 * The fields of one matched text row (see DbTaskDispatcher case 10): three numbers that may be
 * missing, a text that may be missing and a one-character symbol.
 */
public final class ParsedRow {
    public final Integer first;
    public final String text;
    public final Integer second;
    public final Integer third;
    public final char symbol;

    public ParsedRow(Integer first, String text, Integer second, Integer third, char symbol) {
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.symbol = symbol;
    }
}
