package app.core

/** The actions of the purchase screen's extra items. */
interface PurchaseScreenExtras {
    fun onStoryOfProClick()

    fun onAllFeaturesClick()

    fun onHelpClick()
}
