/*
 * Builds the item lists for the purchase screen. buildItems assembles them in order: banner,
 * benefits, reviews block, then the FAQ block. Most sections are switched by flags read from the
 * config store, and a flag that is unset (null) falls back to a default that differs from flag to
 * flag. Drawables for benefit icons and review avatars are loaded on the IO dispatcher through
 * iconSource. buildFairPricesItem and buildReviews are separate entry points that buildItems does
 * not call.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.icon.IconShape
import java.io.IOException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Composes the item lists for the purchase screen: banner, benefits,
 * reviews, FAQ, the default reviews list and the fair-prices row.
 */
class PurchaseScreenBuilder(
    val context: Context,
    val hideBanner: Boolean,
    val dependencies: PurchaseScreenDependencies,
    val billing: BillingCoordinator,
    val iconLoader: IconLoader,
    val extras: PurchaseScreenExtras,
    val iconSource: PurchaseIconSource,
) {

    /**
     * The banner comes first, then benefits, reviews and FAQ. The mutable list is copied with
     * toList before it is returned.
     */
    suspend fun buildItems(): List<Any> {
        val configStore = dependencies.configStore
        val items = mutableListOf<Any>()

        // The banner is added only when hideBanner is false and purchaseInfo is non-null. The let
        // block skips the null case.
        val billingDescription = if (hideBanner) null else (billing as BillingCoordinatorImpl).purchaseInfo
        billingDescription?.let {
            items.add(BannerItem(context, it))
        }

        items.addAll(buildBenefits())

        // This block always adds exactly two items: either the rating text or the header, followed
        // by a footer with index 1.
        items.addAll(buildList<Any> {
            val header = HeaderItem(BenefitSection.REVIEWS, context.getString(R.string.purchase_pro_review_header))
            add(
                if (dependencies.showRatings) {
                    // The count is formatted with the default locale's grouping, so 100000 becomes
                    // "100,000" in an English locale.
                    TextItem(context.getString(
                        R.string.overall_rating_description_v2,
                        NumberFormat.getNumberInstance().format(100000),
                    ))
                } else {
                    header
                }
            )
            // The disclaimer text is composed but not added to the list
            SpannableStringBuilder().apply {
                append(context.getString(R.string.purchase_pro_review_disclaimer),
                    StyleSpan(Typeface.ITALIC), 0)
            }
            add(FooterItem(BenefitSection.REVIEWS, 1))
        })

        // The FAQ is shown when the flag is true or unset. Only an explicit false hides it.
        if (configStore.getBoolean("purchase_screen_show_faq") != false) {
            items.addAll(buildList<Any> {
                add(HeaderItem(BenefitSection.FAQ, context.getString(R.string.pro_faq_header)))
                // An unset flag counts as false here, so the default first question is the
                // "expensive" one.
                val isShowingSecondPrice = configStore.getBoolean("purchase_screen_faq_replace_price_item") ?: false
                if (isShowingSecondPrice) {
                    add(FaqItem(
                        1,
                        context.getString(R.string.pro_faq_why_charge_for_pro_question),
                        context.getString(R.string.pro_faq_why_charge_for_pro_answer),
                        "https://help.launcher.example/article/104-price-of-pro",
                        context.getString(R.string.button_learn_more),
                    ))
                } else {
                    add(FaqItem(
                        1,
                        context.getString(R.string.pro_faq_pro_expensive_question),
                        context.getString(R.string.pro_faq_pro_expensive_answer),
                        "https://help.launcher.example/article/104-price-of-pro",
                        context.getString(R.string.button_learn_more),
                    ))
                }
                // FAQ entries are numbered 1 to 4 by hand. Each one carries its own link and
                // button label.
                add(FaqItem(
                    2,
                    context.getString(R.string.pro_faq_cancel_question),
                    context.getString(R.string.pro_faq_cancel_answer),
                    "https://support.google.com/googleplay/answer/7018481",
                    context.getString(R.string.pro_faq_cancel_button),
                ))
                add(FaqItem(
                    3,
                    context.getString(R.string.pro_faq_purchase_failed_question),
                    context.getString(R.string.pro_faq_purchase_failed_answer),
                    "https://support.google.com/googleplay/answer/1267137",
                    context.getString(R.string.pro_faq_purchase_failed_action),
                ))
                add(FaqItem(
                    4,
                    context.getString(R.string.pro_faq_more_questions_question),
                    context.getString(R.string.pro_faq_more_questions_answer),
                    "https://help.launcher.example",
                    context.getString(R.string.pro_faq_more_questions_action),
                ))
            })
        }

        return items.toList()
    }

    /**
     * Benefits take their indices from the current size of the list being built. This means the
     * order of the add calls below decides each item's position number.
     */
    suspend fun buildBenefits(): List<Any> = buildList<Any> {
        val configStore = dependencies.configStore
        // size is read when the BenefitItem is constructed, before add runs, so it equals the
        // position the item will take. Calling getBenefit without adding its result would give the
        // next item the same index.
        suspend fun getBenefit(@DrawableRes iconRes: Int, @StringRes titleRes: Int, @StringRes summaryRes: Int? = null): BenefitItem {
            return if (summaryRes == null) {
                BenefitItem(context, BenefitSection.BENEFITS, size, loadIcon(iconRes), titleRes)
            } else {
                BenefitItem(context, BenefitSection.BENEFITS, size, loadIcon(iconRes), titleRes, summaryRes = summaryRes)
            }
        }

        // The short variant adds four benefits with no summaries. The default adds five, each with
        // a summary.
        if (configStore.getBoolean("purchase_screen_use_short_benefits_text") ?: false) {
            add(getBenefit(R.drawable.ic_ip_act_brush, R.string.purchase_pro_benefit_themes_access_short))
            add(getBenefit(R.drawable.ic_ip_act_suggestion, R.string.purchase_pro_benefit_customization_short))
            add(getBenefit(R.drawable.ic_ip_act_flash, R.string.purchase_pro_benefit_productivity_tools_short))
            add(getBenefit(R.drawable.ic_ip_act_heart, R.string.purchase_pro_benefit_support_short))
        } else {
            add(getBenefit(R.drawable.ic_ip_act_brush, R.string.purchase_pro_benefit_themes_access, R.string.purchase_pro_benefit_themes_access_summary))
            add(getBenefit(R.drawable.ic_ip_act_suggestion, R.string.purchase_pro_benefit_themes_customization, R.string.purchase_pro_benefit_themes_customization_summary))
            add(getBenefit(R.drawable.ic_ip_act_flash, R.string.purchase_pro_benefit_boost_your_productivity, R.string.purchase_pro_benefit_boost_your_productivity_summary))
            add(getBenefit(R.drawable.ic_ip_act_folder, R.string.purchase_pro_benefit_stay_organized, R.string.purchase_pro_benefit_stay_organized_summary))
            add(getBenefit(R.drawable.ic_ip_act_heart, R.string.purchase_pro_benefit_support_development_v2, R.string.purchase_pro_benefit_support_development_summary))
        }

        // The guarantee is added only when the flag is explicitly true. Unset means it is not
        // shown.
        if (configStore.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
            add(getBenefit(R.drawable.ic_ip_act_smiley, R.string.purchase_satisfaction_guarantee_title,
                R.string.purchase_satisfaction_guarantee_summary))
        }

        // Story and discover-features default to shown when unset. Help-in-sheet defaults to true,
        // so the help action row below appears only when that flag is explicitly false.
        val showStoryOfPro = configStore.getBoolean("purchase_screen_show_story_of_pro") != false
        val showDiscoverAllFeatures = configStore.getBoolean("purchase_screen_show_discover_all_features") != false
        val showHelp = configStore.getBoolean("purchase_screen_show_help_in_sheet") ?: true
        // The spacer is added only when at least one action row follows it. Its height is 8dp
        // converted to pixels, e.g. density 2.75 gives 22.
        if (showStoryOfPro || showDiscoverAllFeatures || !showHelp) {
            add(SpacerItem(size, (context.resources.displayMetrics.density * 8.0).roundToInt()))
        }

        if (showStoryOfPro) {
            add(PurchaseActionItem(
                size,
                context.getString(R.string.story_of_pro),
                R.drawable.ic_ip_cat_news,
                { extras.onStoryOfProClick() },
            ))
        }
        if (showDiscoverAllFeatures) {
            add(PurchaseActionItem(
                size,
                context.getString(R.string.purchase_pro_button_all_features),
                R.drawable.ic_ip_act_suggestion,
                { extras.onAllFeaturesClick() },
            ))
        }
        if (!showHelp) {
            add(PurchaseActionItem(
                size,
                context.getString(R.string.button_common_questions),
                R.drawable.ic_ip_act_help,
                { extras.onHelpClick() },
            ))
        }
    }

    /**
     * Returns null when the flag is explicitly false, when there are no products, when no currency
     * code is found, or when the currency has no entry in FairPrices.byCurrency. The currency
     * comes from the first non-null product of primary, secondary and fallback.
     */
    @Throws(IOException::class)
    suspend fun buildFairPricesItem(pricing: ProPricing): BenefitItem? {
        if (dependencies.configStore.getBoolean("purchase_screen_show_fair_prices_item") == false) {
            return null
        }
        val products = pricing.getProducts() ?: return null
        val currencyCode = (products.primary ?: products.secondary ?: products.fallback)?.price?.currencyCode
            ?: return null
        val localization = FairPrices.byCurrency[currencyCode] ?: return null

        val percentFormat = NumberFormat.getPercentInstance()
        // FLOOR keeps the shown discount from being rounded up, e.g. 0.379 is shown as "37%"
        // rather than "38%".
        percentFormat.roundingMode = RoundingMode.FLOOR
        val discount = percentFormat.format(localization.discount)
        val summary = SpannableStringBuilder()
        summary.append(context.getString(R.string.purchase_pro_fair_prices_text, discount))
        summary.append('\n')
        val launchIconSpan = CenteredImageSpan(context.getDrawable(R.drawable.ic_unthemed_launch), 1.2f, true)
        // start is taken after the newline, so it points at the "?" appended next.
        val start = summary.length
        val learnMore = context.getText(R.string.button_learn_more)
        // The "?" placeholder is covered by the launch icon, the link covers the "learn more" text
        summary.append("?").append('\u202f').append(learnMore)
        // Skipping two characters passes over the "?" and the narrow no-break space, so the link
        // covers exactly the learn-more text, from linkStart to linkStart plus its length.
        val linkStart = start + 2
        val url = "https://help.launcher.example/article/139-price-localization"
        summary.setSpan(LinkSpan(1) { context.openUrl(url) },
            linkStart, learnMore.length + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The icon span replaces only the single "?" character at start.
        summary.setSpan(launchIconSpan, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val icon = loadIcon(R.drawable.ic_ip_act_hand_waving)
        val flag = StringBuilder()
        val countryCode = localization.countryCode.uppercase(Locale.ENGLISH)
        // Each letter of the upper-cased code becomes one code point, so a two-letter code yields
        // two code points in the flag string.
        for (i in 0 until countryCode.length) {
            // Regional indicator symbols form the country's flag emoji
            flag.appendCodePoint(countryCode[i].code + 127397)
        }
        // The title and the flag string are joined through the middot concatenation resource.
        val title = context.concatStrings(R.string.concatenation_middot, R.string.purchase_pro_fair_prices_title,
            second = flag.toString())
        // This item uses Int.MAX_VALUE as its index rather than a list position like the items in
        // buildBenefits.
        return BenefitItem(context, BenefitSection.BENEFITS, Int.MAX_VALUE, icon, title = title, summary = summary)
    }

    /**
     * Builds eight reviews in a fixed order. Each ReviewItem's index is its position from
     * mapIndexed. The last Review argument is 0 for entries that give no second drawable.
     */
    suspend fun buildReviews(): List<ReviewItem> {
        val shape = IconShape.CIRCLE
        // The wrapper gets a copy of the current configuration with its locale set to English.
        // applyOverrideConfiguration has to run before the wrapper's resources are first used, so
        // it is called here before any getString.
        val englishContext = ContextThemeWrapper(context, 0)
        val configuration = Configuration()
        configuration.setTo(context.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        englishContext.applyOverrideConfiguration(configuration)
        return listOf(
            Review(R.string.review_author_0, R.string.review_text_0, R.drawable.review_author_0, 0),
            Review(R.string.review_author_5, R.string.review_text_5,
                R.drawable.quote_author_david_pierce, R.drawable.logo_the_verge),
            Review(R.string.review_author_1, R.string.review_text_1, R.drawable.review_author_1, 0),
            Review(R.string.review_author_2, R.string.review_text_2, R.drawable.review_author_2, 0),
            Review(R.string.review_author_7, R.string.review_text_7,
                R.drawable.quote_author_lewis_hilsenteger, R.drawable.logo_unbox_therapy),
            Review(R.string.review_author_3, R.string.review_text_3, R.drawable.review_author_3, 0),
            Review(R.string.review_author_6, R.string.review_text_6,
                R.drawable.quote_author_marton_barcza, R.drawable.logo_tech_altar),
            Review(R.string.review_author_4, R.string.review_text_4, R.drawable.review_author_4, 0),
        ).mapIndexed { index, review ->
            val avatar = withContext(Dispatchers.IO) { iconSource.loadAvatar(review, shape) }
            // The same string resource is read in English and in the current locale. When the two
            // match, the text is treated as the original and left unchanged.
            val englishText = englishContext.getString(review.textRes)
            var text = context.getString(review.textRes)
            val isOriginal = englishText == text
            val author = context.getString(review.authorRes)
            // Texts that differ from the English original are marked as translated
            if (!isOriginal) {
                // A translated text is wrapped through the parentheses concatenation resource,
                // with the "translated" string as its second part.
                text = context.concatStrings(R.string.concatenation_parentheses, secondRes = R.string.quote_translated,
                    first = text).toString()
            }
            ReviewItem(index, author, text, avatar)
        }
    }

    /**
     * The icon size is the medium_icon_size dimension in pixels. The load itself runs on the IO
     * dispatcher, so callers may be on the main thread.
     */
    suspend fun loadIcon(@DrawableRes iconRes: Int): Drawable {
        val size = context.dimenPx(R.dimen.medium_icon_size)
        return withContext(Dispatchers.IO) { iconSource.loadIcon(iconRes, size) }
    }
}
