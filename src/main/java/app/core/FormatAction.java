package app.core;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/**
 * A step applied to the library's time format builder, by kind: 21 adds nothing, 22 adds ':' and
 * the seconds.
 */
public final class FormatAction implements Action {
    public final int kind;

    public FormatAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 21:
                return Unit.INSTANCE;
            case 22: {
                DateTimeFormatBuilder.WithTime time = (DateTimeFormatBuilder.WithTime) builder;
                time.chars(":");
                time.second(Padding.ZERO);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No format step for kind " + this.kind);
        }
    }
}
