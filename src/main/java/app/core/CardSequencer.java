package app.core;

/** Orders the cards of the purchase screen's Pro page; the page keeps the one it is given. */
public final class CardSequencer {
    public CardSequencer() {
    }
}
