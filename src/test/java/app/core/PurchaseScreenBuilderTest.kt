package app.core

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Pro purchase screen's rows follow the remote switches of the screen. */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreenBuilderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val config = ConfigStore()
    private val clicks = mutableListOf<String>()
    private val extras = object : PurchaseScreenExtras {
        override fun onStoryOfProClick() { clicks += "story" }
        override fun onAllFeaturesClick() { clicks += "features" }
        override fun onHelpClick() { clicks += "help" }
    }

    private fun build(showRatings: Boolean = false) = runBlocking {
        PurchaseScreenBuilder(context, false, PurchaseScreenDependencies(config, showRatings), BillingCoordinatorImpl(),
            IconLoader(null), extras, PurchaseIconSource(context)).buildItems()
    }

    private fun describe(items: List<Any>) = items.map { item ->
        when (item) {
            is BenefitItem -> "benefit ${context.resources.getResourceEntryName(item.titleRes)} ${item.position}"
            is SpacerItem -> "spacer"
            is PurchaseActionItem -> "action ${item.title}"
            is HeaderItem -> "header ${item.section}"
            is TextItem -> "rating"
            is FooterItem -> "footer ${item.section}"
            is FaqItem -> "faq ${item.id}"
            else -> item.javaClass.simpleName
        }
    }

    @Test
    fun byDefaultTheLongBenefitsReviewsAndQuestionsAreShownWithoutABannerForAnUnpaidUser() {
        val items = build()
        assertEquals(
            listOf(
                "benefit purchase_pro_benefit_themes_access 0",
                "benefit purchase_pro_benefit_themes_customization 1",
                "benefit purchase_pro_benefit_boost_your_productivity 2",
                "benefit purchase_pro_benefit_stay_organized 3",
                "benefit purchase_pro_benefit_support_development_v2 4",
                "spacer",
                "action " + context.getString(R.string.story_of_pro),
                "action " + context.getString(R.string.purchase_pro_button_all_features),
                "header REVIEWS", "footer REVIEWS",
                "header FAQ", "faq 1", "faq 2", "faq 3", "faq 4",
            ),
            describe(items),
        )
        assertEquals(context.getString(R.string.pro_faq_pro_expensive_question), (items[11] as FaqItem).question)
    }

    @Test
    fun theSwitchesShortenTheBenefitsAddTheGuaranteeAndTheHelpRowAndDropTheQuestions() {
        config.put("purchase_screen_use_short_benefits_text", true)
        config.put("purchase_screen_show_satisfaction_guarantee", true)
        config.put("purchase_screen_show_story_of_pro", false)
        config.put("purchase_screen_show_discover_all_features", false)
        config.put("purchase_screen_show_help_in_sheet", false)
        config.put("purchase_screen_show_faq", false)
        val items = build(showRatings = true)
        assertEquals(
            listOf(
                "benefit purchase_pro_benefit_themes_access_short 0",
                "benefit purchase_pro_benefit_customization_short 1",
                "benefit purchase_pro_benefit_productivity_tools_short 2",
                "benefit purchase_pro_benefit_support_short 3",
                "benefit purchase_satisfaction_guarantee_title 4",
                "spacer",
                "action " + context.getString(R.string.button_common_questions),
                "rating", "footer REVIEWS",
            ),
            describe(items),
        )
        (items[6] as PurchaseActionItem).onClick()
        assertEquals(listOf("help"), clicks)
    }

    @Test
    fun theOtherPriceQuestionReplacesTheFirstInItsPlace() {
        config.put("purchase_screen_faq_replace_price_item", true)
        val faq = build().filterIsInstance<FaqItem>()
        assertEquals(listOf(1, 2, 3, 4), faq.map { it.id })
        assertEquals(context.getString(R.string.pro_faq_why_charge_for_pro_question), faq[0].question)
    }
}
