package app.core

/** The part of the purchase screen an item belongs to. */
enum class BenefitSection {
    BENEFITS,
    REVIEWS,
    FAQ,
}
