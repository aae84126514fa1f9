package app.core

/** A page of the purchase screen with its own enter and exit animations. */
interface PurchaseLayoutMode {
    /** Exit animation; the page removes itself at its end. */
    suspend fun revealCard()

    /** Enter animation. */
    suspend fun animateIn()

    /** Shows the offer on the page. */
    fun BitmapBuilder(offer: PurchaseOffer)
}
