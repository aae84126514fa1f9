package app.core;

/** An offer that starts with a free phase of this many days. */
public final class PriceAmount implements PriceResult {
    public final int days;

    public PriceAmount(int days) {
        this.days = days;
    }
}
