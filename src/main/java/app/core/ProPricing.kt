package app.core

/** Prices of the Pro products. */
interface ProPricing {
    /** The products, or null when none are available. */
    suspend fun getProducts(): Products?

    class Products(val primary: Product?, val secondary: Product?, val fallback: Product?)

    class Product(val price: Price?)

    class Price(val currencyCode: String)
}
