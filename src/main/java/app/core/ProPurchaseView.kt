/*
 * Shows the screen for a user who already owns the pro purchase: a card rises out of a cover, a
 * radial gradient spreads behind it, and then the member-since date, the buttons and a thank-you
 * text fade in one by one. Views are looked up once at construction, and a coroutine fills
 * dateText from the oldest purchase; animateIn reads dateText later, so the date appears only if
 * that load has finished first. Two springs drive the card's vertical translation, and the
 * animating flag tracks the glow spring so that revealCard and onFinish can cancel it. revealCard
 * plays the entry in reverse, then removes the content view and cancels the scope.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.hypot
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProPurchaseView(
  activity: PurchaseProActivity,
  val cardSequencer: CardSequencer,
  val purchaseRepository: BillingSource,
  val host: BillingManager,
) :
  PurchaseProLayout(activity, R.layout.purchase_activity_unlocked),
  PurchaseLayoutMode {

  companion object

  /**
   * Formatted purchase date; it stays null until the load finishes, or for good if purchases can't
   * be read. While null, animateIn hides both date rows and revealCard skips fading them.
   */
  var dateText: String? = null
  /**
   * True only while the glow spring started by startGlowAnimation may be running, so it is not
   * restarted and can be cancelled before other motion.
   */
  var animating = false
  /**
   * Read once in animateIn to decide whether the discover button is shown at all.
   */
  var manageVisible = false

  val cardView: View = contentView.findViewById<View>(R.id.card_view)!!
  val primaryBackground: View = contentView.findViewById<View>(R.id.background_primary_view)!!
  val secondaryBackground: View = contentView.findViewById<View>(R.id.background_secondary_view)!!
  val cardCover: View = contentView.findViewById<View>(R.id.card_cover)!!
  val manageButton = contentView.findViewById<TextView>(R.id.manage_purchase_button)!!
  val guidelineBottom: View = contentView.findViewById<View>(R.id.guideline_bottom)!!
  val discoverButton = contentView.findViewById<TextView>(R.id.discover_features_button)!!
  val memberSincePrefix = contentView.findViewById<TextView>(R.id.member_since_prefix_text_view)!!
  val dateTextView = contentView.findViewById<TextView>(R.id.member_since_date_text_view)!!
  val thankYouText = contentView.findViewById<TextView>(R.id.thank_you_text_view)!!
  val cardBackgroundGradient: View = contentView.findViewById<View>(R.id.card_background_gradient_view)!!

  val motionEffect: BillingManagerEffect =
    BillingManagerEffect(activity, cardView, host)

  /**
   * Brings the card from the cover's offset back to its layout position in animateIn.
   */
  val scaleSpring: SpringAnimation =
    SpringAnimation(cardView, SpringAnimation.TRANSLATION_Y).apply {
      configureSpring(50f, 0.85f)
    }

  /**
   * Given a start velocity by startGlowAnimation; it drives the same property as scaleSpring, so
   * it is cancelled before the card is moved elsewhere.
   */
  val guidelineSpring: SpringAnimation =
    SpringAnimation(cardView, SpringAnimation.TRANSLATION_Y).apply {
      configureSpring(2f, 0.0f)
    }

  init {
    // The cover starts invisible and is faded in by animateIn.
    cardCover.alpha = 0f
    cardCover.elevation = activity.resources.getDimension(R.dimen.elevation_pro_background)

    // Lifts the bottom guideline by the bottom system inset.
    applyWindowInsets(guidelineBottom) { insets ->
      guidelineBottom.translationY = -insets.systemWindowInsetBottom.toFloat()
    }

    manageButton.alpha = 0f
    manageButton.setOnClickListener {
      // Open Play Store subscription management
      context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
      )
    }

    discoverButton.setOnClickListener {
      activity.finish()
    }

    // Runs alongside the enter animation; a result that arrives after animateIn reaches the date
    // step is not shown.
    scope.launch {
      val memberSinceTimestamp = loadMemberSince()
      if (memberSinceTimestamp != null) {
        // Month, day and two-digit year, without leading zeros.
        val df = SimpleDateFormat("M/d/yy", Locale.getDefault())
        dateText = df.format(Date(memberSinceTimestamp))
      }
    }
  }

  // Exit animation: moves the card under the cover, fades the texts and removes the screen
  override suspend fun revealCard() {
    // Stops the glow spring so it cannot fight the exit translation below.
    if (animating) {
      animating = false
      guidelineSpring.cancel()
    }
    secondaryBackground.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
    primaryBackground.animate().alpha(1f).setInterpolator(Easing.EMPHASIZED_DECELERATE).setDuration(300)
    val cover = cardCover
    val translationYCurrent = cardView.translationY
    // Offset that puts the card's y on the cover's y; e.g. top 400 with translation 20 gives y
    // 420, and a cover at y 900 gives 900 - 420 + 20 = 500.
    val targetTranslationY = cover.y - cardView.y + translationYCurrent

    (host as BillingManagerImpl).effect(2) {}.perform(cardView)
    cardView.animate()
      .translationY(targetTranslationY)
      .setInterpolator(Easing.EMPHASIZED_ACCELERATE)
      .awaitEnd()
    // Hidden once it reaches the cover, which then fades out with the texts.
    cardView.visibility = View.GONE

    // Pauses are skipped while system animations are turned off
    if (dateText != null) {
      memberSincePrefix.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
      if (animatorDurationScale != 0f) delay(100.milliseconds)
      dateTextView.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
      if (animatorDurationScale != 0f) delay(100.milliseconds)
    }
    thankYouText.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
    if (animatorDurationScale != 0f) delay(100.milliseconds)
    if (discoverButton.visibility == View.VISIBLE) {
      discoverButton.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
    }
    if (animatorDurationScale != 0f) delay(100.milliseconds)
    manageButton.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250)
    cover.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(250).awaitEnd()

    // Removal happens only after the cover's fade has ended; cancelling the scope then stops any
    // date load still running.
    container.removeView(contentView)
    scope.cancel()
  }

  // Enter animation: lifts the card out of the cover, plays the glow and shows the texts one by one
  override suspend fun animateIn() {
    // Waits for the secondary background before the cover starts to fade in.
    secondaryBackground.animate()
      .alpha(1f)
      .setInterpolator(Easing.EMPHASIZED_DECELERATE)
      .setDuration(300)
      .awaitEnd()
    // Hidden here so that revealCard can fade it back in.
    primaryBackground.alpha = 0f
    fadeIn(cardCover, false).awaitEnd()

    // Starts the card exactly on the cover, before it becomes visible.
    cardView.translationY = cardCover.y - cardView.y
    val elevation = cardView.elevation
    // Gives the cover and texts the card's elevation as their Z offset.
    cardCover.translationZ = elevation
    memberSincePrefix.translationZ = elevation
    dateTextView.translationZ = elevation
    thankYouText.translationZ = elevation
    manageButton.translationZ = elevation
    discoverButton.translationZ = elevation
    cardView.visibility = View.VISIBLE
    (host as BillingManagerImpl).effect(2) {}.perform(cardView)
    scaleSpring.animateToFinalPosition(0f)
    scaleSpring.awaitSettle()

    startGlowAnimation()
    // The radius grows from half the card height to half the gradient view's diagonal; e.g. a 300
    // px card and a 600 by 800 view give 150 to 500.
    val startRadius = (cardView.height / 2).toFloat()
    val endRadius =
      hypot(cardBackgroundGradient.height.toDouble(), cardBackgroundGradient.width.toDouble()).toFloat() / 2f
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
    // Transparent at the centre, the theme's secondary background colour at the edge.
    drawable.colors = intArrayOf(0, cardBackgroundGradient.context.getThemeColor(R.attr.backgroundColorSecondary))
    cardBackgroundGradient.background = drawable
    val animator = ValueAnimator.ofFloat(startRadius, endRadius)
    animator.withDuration(800.milliseconds)
    animator.interpolator = MotionInterpolators.STANDARD
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        // Kept hidden until the animator starts, so no unsized gradient shows first.
        cardBackgroundGradient.visibility = View.VISIBLE
      }
    })
    animator.addUpdateListener { drawable.gradientRadius = animator.animatedValue as Float }
    animator.start()
    (host as BillingManagerImpl).effect(3) {}.perform(cardView)
    if (animatorDurationScale != 0f) delay(400.milliseconds)

    cardBackgroundGradient.animate().alpha(0f).setInterpolator(Easing.EMPHASIZED_ACCELERATE).setDuration(800)
    if (animatorDurationScale != 0f) delay(200.milliseconds)

    // One effect object is reused for each text that appears.
    val cardEffect = (host as BillingManagerImpl).effect(2) {}
    val showDiscover = manageVisible
    discoverButton.visibility = if (showDiscover) View.VISIBLE else View.GONE
    val date = dateText
    // With no date, both rows are removed from the layout rather than faded.
    if (date == null) {
      memberSincePrefix.visibility = View.GONE
      dateTextView.visibility = View.GONE
    } else {
      dateTextView.text = date
      if (animatorDurationScale != 0f) delay(200.milliseconds)
      cardEffect.perform(cardView)
      fadeIn(memberSincePrefix, false)
      if (animatorDurationScale != 0f) delay(200.milliseconds)
      cardEffect.perform(cardView)
      fadeIn(dateTextView, false)
    }
    if (animatorDurationScale != 0f) delay(200.milliseconds)
    cardEffect.perform(cardView)
    if (showDiscover) {
      fadeIn(discoverButton, false)
    }
    if (animatorDurationScale != 0f) delay(200.milliseconds)
    cardEffect.perform(cardView)
    fadeIn(manageButton, false)
    // The longest pause comes before the thank-you text.
    if (animatorDurationScale != 0f) delay(1200.milliseconds)
    cardEffect.perform(cardView)
    (host as BillingManagerImpl).effect(2) {}.perform(cardView)
    fadeIn(thankYouText, false)
  }

  // Time of the oldest purchase, or null when the purchases can't be loaded
  suspend fun loadMemberSince(): Long? {
    // A failed query ends in null; an empty list also ends in null through minByOrNull.
    val events = (purchaseRepository as BillingSourceImpl).queryPurchases().getOrNull() ?: return null
    return events.minByOrNull { it.purchaseTime }?.purchaseTime
  }

  override suspend fun runOnCreate() {
    motionEffect.start()
    // Camera distance scales with width, e.g. 360 px gives 2880.
    cardView.cameraDistance = cardView.width * 8f

    // The superclass runs after the effect and the camera are set up.
    super.runOnCreate()
  }

  // The page's entry runs as its onCreate; it has nothing to prepare.
  override suspend fun onCreate() = animateIn()

  override suspend fun prepare() = Unit

  override fun BitmapBuilder(offer: PurchaseOffer) {
    TODO("not implemented")
  }

  /**
   * Restarts what onFinish stops.
   */
  override fun onStart() {
    motionEffect.start()
    startGlowAnimation()
  }

  fun startGlowAnimation() {
    // Does nothing while the spring is already running, or when system animations are off.
    if (!animating && animatorDurationScale != 0f) {
      animating = true
      // Twenty density-independent units per second in pixels, e.g. 60 at density 3.
      val velocity = context.resources.displayMetrics.density * 20f
      guidelineSpring.setStartVelocity(velocity)
      guidelineSpring.animateToFinalPosition(0f)
    }
  }

  override fun onFinish() {
    val effect = motionEffect
    // The flag makes the teardown run once; a second call finds it false and skips it.
    if (effect.listening) {
      effect.listening = false
      effect.sensorManager.unregisterListener(effect)
      effect.velocityTracker.recycle()
      effect.primaryAnimator.cancel()
      effect.secondaryAnimator.cancel()
    }
    if (animating) {
      animating = false
      guidelineSpring.cancel()
    }
    (host as BillingManagerImpl).vibrator?.cancel()
  }
}
