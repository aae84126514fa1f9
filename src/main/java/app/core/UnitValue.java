package app.core;

/** The value of a block that returns nothing (kotlin.Unit). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
