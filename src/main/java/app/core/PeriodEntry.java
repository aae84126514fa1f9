package app.core;

import org.json.JSONObject;

/**
 * One pricing phase of a subscription offer, read from the billing JSON: its price in micros,
 * its billing period text (ISO 8601, e.g. "P1W"), how many periods it lasts and its recurrence
 * mode.
 */
public final class PeriodEntry {
    public final long amount;
    public final String text;
    public final int weight;
    public final int unit;

    public PeriodEntry(JSONObject json) {
        this.amount = json.optLong("priceAmountMicros");
        this.text = json.optString("billingPeriod");
        this.weight = json.optInt("billingCycleCount");
        this.unit = json.optInt("recurrenceMode");
    }
}
