package app.core

/** Closes a section of the purchase screen. */
data class FooterItem(val section: BenefitSection, val position: Int)
