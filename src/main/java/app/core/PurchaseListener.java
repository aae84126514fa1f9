package app.core;

/** Told about Pro purchases; the registry hands one out. */
public interface PurchaseListener {
}
