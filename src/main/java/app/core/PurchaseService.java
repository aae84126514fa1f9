package app.core;

/** The service that runs the paywall's trial purchase (NetworkFlowTask kind 14). */
public interface PurchaseService {
}
