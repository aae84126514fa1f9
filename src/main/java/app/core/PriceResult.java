package app.core;

/** What an offer's first phase says about its price: a free trial length, or none. */
public interface PriceResult {
}
