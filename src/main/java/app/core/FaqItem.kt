package app.core

/** A question of the purchase screen's FAQ with its answer and a link to read more. */
data class FaqItem(
    val id: Int,
    val question: String,
    val answer: String,
    val url: String,
    val action: String,
)
