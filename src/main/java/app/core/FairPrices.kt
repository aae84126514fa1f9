package app.core

/**
 * Regional price adjustments by currency code. No table is known here, so no currency has an
 * entry and the fair-prices item stays hidden.
 */
object FairPrices {
    class Localization(val countryCode: String, val discount: Double)

    val byCurrency: Map<String, Localization> = emptyMap()
}
