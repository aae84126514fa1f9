package app.core;

/** An offer that does not start with a free phase. */
public final class NoPrice implements PriceResult {
    public static final NoPrice INSTANCE = new NoPrice();

    private NoPrice() {
    }
}
