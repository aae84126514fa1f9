package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/** Literal characters and alternatives in a date or time format. */
public final class FormatSyntax {
    private FormatSyntax() {
    }

    public static void append(DateFormatBuilder builder, char c) {
        append(builder.buffer, c);
    }

    public static void append(TimeFormatBuilder builder, char c) {
        append(builder.buffer, c);
    }

    private static void append(FormatBuffer buffer, char c) {
        buffer.add(b -> {
            ((DateTimeFormatBuilder) b).chars(String.valueOf(c));
            return Unit.INSTANCE;
        });
    }

    /**
     * Formats with primary; parses either of alternatives or primary. Each is a FormatAction
     * applied to the library's builder.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appendAll(TimeFormatBuilder builder, Action[] alternatives, Action primary) {
        Function1[] alternativeSteps = new Function1[alternatives.length];
        System.arraycopy(alternatives, 0, alternativeSteps, 0, alternatives.length);
        builder.buffer.add(b -> {
            DateTimeFormatBuilderKt.alternativeParsing((DateTimeFormatBuilder) b, alternativeSteps, (Function1) primary);
            return Unit.INSTANCE;
        });
    }
}
