package app.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Fills the two coordinate fields of the weather location dialog, picked by kind. Its layout
 * holds no fields and nothing reads them, so there is nothing to fill.
 */
public final class CoordinatesInputLambda implements SuspendBlock {
    public final DecimalFormat coordinateFormat;
    public final ClockSource clockSource;
    public final TimeFormatSource timeFormatSource;
    public final NumberFormat format;
    public final PackSettings settings;
    public final int kind;

    public CoordinatesInputLambda(DecimalFormat coordinateFormat, ClockSource clockSource,
            TimeFormatSource timeFormatSource, NumberFormat format, PackSettings settings, int kind) {
        this.coordinateFormat = coordinateFormat;
        this.clockSource = clockSource;
        this.timeFormatSource = timeFormatSource;
        this.format = format;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        return UnitMarker.INSTANCE;
    }
}
