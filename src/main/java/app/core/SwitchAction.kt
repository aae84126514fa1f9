/*
 * Bundles many small callbacks into one Action: switchId picks the branch of invoke that runs, and
 * target is the object that branch works on, cast to the type that branch expects. The argument p
 * is cast per branch as well, so a switchId paired with the wrong target or argument type fails
 * with a ClassCastException only when invoke runs. Branches build bottom sheets and tips, register
 * state-machine transitions, run caption animations and haptics, trim usage preferences, or
 * forward p to the target. Most branches return UnitMarker.INSTANCE, some return a computed value,
 * true, false or null, and any id outside 0 to 28 hands p to every subscription of a Dispatcher.
 */
package app.core

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import app.core.IconLoaderFactory.IconLoader
import app.core.VerifyMode.ChangeMode

import dralalio.launcher.R
import dralalio.launcher.icon.IconShape
import dralalio.launcher.niagarald.LauncherController
import dralalio.launcher.theming.ThemeSettings
import dralalio.launcher.ui.HomeActivity

import java.util.Collections

class SwitchAction : Action {
	/**
	 * Chooses the branch of invoke. A value with no matching branch, negatives included, falls
	 * into the final else and is treated as a Dispatcher id.
	 */
	val switchId: Int
	/**
	 * Receiver for the chosen branch. Its runtime type must match the cast that branch applies, or
	 * invoke throws.
	 */
	val target: Any?

	constructor(switchId: Int, target: Any?) {
		this.switchId = switchId
		this.target = target
	}

	/**
	 * Fixes switchId to 21. That branch clears the BillingConnector2's state when handed a
	 * Throwable. The ConnectorConfig argument is never read.
	 */
	@Suppress("unused")
	constructor(target: BillingConnector2, ignored: ConnectorConfig) {
		switchId = 21
		this.target = target
	}

	@Suppress("DuplicatedCode")
	override fun invoke(p: Any?): Any? {
		when (switchId) {
			0 -> {
				@Suppress("unchecked_cast")
				this.target as IntroductionVideoController

				// p is a cue name. A String that matches none of these cues does nothing and still
				// returns UnitMarker.INSTANCE. A non-String p throws.
				when (p as String) {
					"terms_in" -> AppUtils.launch(this.target.scope, block = IntroStep(2, null, this.target))

					"caption_1_in" -> {
						// The caption starts invisible and shifted down by half its own height,
						// then animates back to opacity 1 and translation 0. Example: a caption 40
						// px tall begins 20 px below its laid-out place.
						val videoCaptionView = this.target.videoCaptionView!!
						videoCaptionView.translationY = videoCaptionView.height * 0.5f
						videoCaptionView.alpha = 0f
						val animator = videoCaptionView.animate().alpha(1f)
						animator.setDuration(1250L)
						animator.setInterpolator(FadeInterpolators.DEFAULT)
						val translationAnimator = videoCaptionView.animate().translationY(0f)
						translationAnimator.setDuration(2000L)
						translationAnimator.setInterpolator(MotionInterpolators.EMPHASIZED)
					}

					"caption_1_out", "caption_2_out" -> {
						// Both caption exits use the same fade to opacity 0, so the view stays in
						// place and can be reused by caption_2_in.
						val animator = this.target.videoCaptionView!!.animate().alpha(0f)
						animator.setDuration(1000L)
						animator.setInterpolator(MotionInterpolators.EMPHASIZED_ACCELERATE)
					}

					"caption_2_in" -> {
						val videoCaptionView = this.target.videoCaptionView!!
						// The second caption reuses the same view with new text and anchors its
						// top to a different guideline. The layout params must be assigned back
						// for the new constraint to take effect.
						videoCaptionView.setText(R.string.introduction_video_caption_new_home_screen)
						val layoutParams = videoCaptionView.layoutParams as ConstraintLayout.LayoutParams
						layoutParams.topToBottom = R.id.guideline_video_bottom_big_phone_2
						videoCaptionView.layoutParams = layoutParams
						// translationY is reset to 0 so that this caption only fades in, without
						// the upward slide used by the first caption.
						videoCaptionView.translationY = 0f
						videoCaptionView.alpha = 0f
						val animator = videoCaptionView.animate().alpha(1f)
						animator.setDuration(1250L)
						animator.setInterpolator(MotionInterpolators.EMPHASIZED)
					}

					"haptics_tick" -> {
						// The tick is performed against the video's surfaceView.
						val haptics = this.target.getHaptics()
						@Suppress("USELESS_CAST")
						(haptics as VibratorHaptics).tick(this.target.surfaceView)
					}

					"haptics_spin" -> {
						val haptics = this.target.spinHaptic.value
						@Suppress("USELESS_CAST")
						(haptics as HapticEffect).perform(this.target.surfaceView)
					}

					"haptics_bump" -> {
						// The bump and appear cues differ only in the EffectSpec value passed to
						// validateKey with key 3. Each performs the resulting effect on the
						// surfaceView.
						val haptics = this.target.getHaptics()
						@Suppress("USELESS_CAST")
						(haptics as VibratorHaptics)
							.validateKey(3, EffectSpec(15))
							.perform(this.target.surfaceView)
					}

					"haptics_appear" -> {
						val haptics = this.target.getHaptics()
						@Suppress("USELESS_CAST")
						(haptics as VibratorHaptics)
							.validateKey(3, EffectSpec(14))
							.perform(this.target.surfaceView)
					}
				}

				return UnitMarker.INSTANCE
			}

			1 -> {
				@Suppress("unchecked_cast")
				p as LoadRequest
				@Suppress("unchecked_cast")
				return (this.target as RequestCache)
					.resolve(
						LoadRequest(
							null,
							p.source, p.width,
							p.height, p.extra
						)
					).value
			}

			2 -> {
				@Suppress("unchecked_cast")
				p as StateGraphBuilder
				@Suppress("unchecked_cast")
				this.target as ConnectionMachine

				// Only InitialState is registered here. StartEvent gets a handler and an action,
				// both bound to the machine. StopEvent gets a StopTask handler and the builder's
				// untouched action. The LinkedHashMap keeps the two events in insertion order.
				val transitions = LinkedHashMap<Any, Transition>()
				val startBuilder = TransitionBuilder()
				startBuilder.handler = MachineTask(this.target, null, 2)
				startBuilder.action = MachineEffect(this.target, null, 4)
				transitions[StartEvent] = Transition(startBuilder.handler, startBuilder.action)
				val stopBuilder = TransitionBuilder()
				stopBuilder.handler = StopTask(2, 1, null)
				transitions[StopEvent] = Transition(stopBuilder.handler, stopBuilder.action)

				p.states[InitialState] = StateNode(null, null, MapUtils.copyOf(transitions))

				return UnitMarker.INSTANCE
			}

			3 -> {
				@Suppress("unchecked_cast")
				this.target as GlobalSettingsScreen
				@Suppress("unchecked_cast")
				p as SheetBuilder

				// The sheet cannot be dismissed by cancelling. Every tile below uses a fresh Any()
				// as its key, so no two tile keys are equal.
				p.isCancelable = false
				val context = p.context
				p.setTitle(context.getText(R.string.pref_global_settings), null)
				p.addMessage(context.getText(R.string.pref_global_settings_description))

				val backgroundColor = this.target.themeDescriber as ThemeDescriber
				val variant = backgroundColor.themeSettings as ThemeSettings
				// The summary starts from the description of the current color mode. When
				// black-as-dark is on, the code appends its label through the middot concatenation
				// string.
				var text: CharSequence = backgroundColor.describe(variant.colorMode())
				if (variant.useBlackAsDark) {
					text = backgroundColor.context.getString(
						R.string.concatenation_middot, text,
						backgroundColor.context.getText(R.string.pref_use_black_as_dark_theme)
					)
				}
				p.addExternalLinkTile(
					Any(),
					context.getText(R.string.pref_background_color_mode),
					text,
					SheetBuilder.iconOf(R.drawable.ic_ip_act_dark_theme),
					action = SettingsAction(20, this.target),
				)
				// The status-bar toggle shows as checked only when the controller reports that the
				// bar can be hidden. Otherwise it reads false, whatever the stored preference
				// holds.
				p.addRadioTile(
					Any(),
					context.getText(R.string.pref_hide_status_bar),
					icon = SheetBuilder.iconOf(R.drawable.ic_ip_act_eye_crossed),
					action = SettingsToggleAction(1, this.target, p),
					checked = when {
						(this.target.launcherController as LauncherController).statusBarInfo().canHide ->
							this.target.hideStatusBar.get()

						else -> false
					},
				)
				p.addRadioTile(
					Any(),
					context.getText(R.string.pref_hide_scrollbar),
					context.getText(R.string.pref_hide_scrollbar_description_v2),
					icon = SheetBuilder.iconOf(R.drawable.ic_ip_act_eye_crossed),
					action = PrefToggle(this.target, 0),
					checked = this.target.hideScrollbar.isEnabled(),
				)
				p.addRadioTile(
					Any(),
					context.getText(R.string.pref_hide_favorites_labels_v2),
					context.getText(R.string.pref_hide_favorites_labels_summary_v3),
					icon = SheetBuilder.iconOf(R.drawable.ic_ip_act_eye_crossed),
					action = PrefToggle(this.target, 1),
					checked = this.target.hideFavoritesLabels.get()
				)
				// The wallpaper-tint tile is added only when DeviceInfo reports that the system
				// does not tint the wallpaper.
				if (!DeviceInfo.hasSystemWallpaperTint()) {
					p.addRadioTile(
						Any(),
						context.getText(R.string.pref_tint_wallpaper),
						context.getText(R.string.pref_tint_wallpaper_summary_v2),
						icon = SheetBuilder.iconOf(R.drawable.ic_ip_act_wallpaper),
						action = PrefToggle(this.target, 2),
						checked = this.target.tintWallpaper.get()
					)
				}

				return UnitMarker.INSTANCE
			}

			4 -> {
				@Suppress("unchecked_cast")
				VibratorHaptics.addVibratorSettings(
					this.target as Vibrator,
					p as SheetBuilder
				)

				return UnitMarker.INSTANCE
			}

			5 -> {
				// The editor is modified in place and the branch returns null.
				@Suppress("unchecked_cast")
				this.target as UsageDayTracker
				@Suppress("unchecked_cast")
				p as PrefsEditor

				// Keeps only today's entry in every set-valued preference and counts the kept ones
				var eventNumber = 0L
				// Entries whose value is not a Set are skipped. Example: sets {today, yesterday}
				// and {yesterday} leave the first key holding {today} and remove the second, so
				// COUNT_KEY becomes 1.
				for (entry in p.snapshot()) {
					if (entry.value !is Set<*>) continue

					val key = entry.key as PrefKey
					val value = entry.value as Set<*>
					// The day key is recomputed from the clock for each entry. A run that crosses
					// midnight can therefore compare entries against different days.
					val today = this.target.dayKey(System.currentTimeMillis())

					when (value.contains(today)) {
						true -> {
							p.put(key, Collections.singleton(today))
							eventNumber++
						}

						else -> {
							// The removal edits values directly, so markChanged is called next to
							// it to flag the edit.
							p.markChanged()
							p.values.remove(key)
						}
					}
				}

				// When no entry kept today, COUNT_KEY is removed instead of being stored as 0.
				when (eventNumber) {
					0L -> {
						p.markChanged()
						p.values.remove(UsageDayTracker.COUNT_KEY)
					}

					else -> {
						p.put(UsageDayTracker.COUNT_KEY, eventNumber)
					}
				}

				return null
			}

			6 -> {
				@Suppress("unchecked_cast")
				p as StateGraphBuilder
				@Suppress("unchecked_cast")
				this.target as SessionMachine

				// Mirrors branch 2 for a SessionMachine: only ReadyState is registered, with
				// LoadEvent handled by a SessionTask and ClearEvent by a MachineTask. Neither
				// transition sets an action.
				val transitions = LinkedHashMap<Any, Transition>()
				val loadBuilder = TransitionBuilder()
				loadBuilder.handler = SessionTask(this.target, null)
				transitions[LoadEvent] = Transition(loadBuilder.handler, loadBuilder.action)
				val clearBuilder = TransitionBuilder()
				clearBuilder.handler = MachineTask(this.target, null, 5)
				transitions[ClearEvent] = Transition(clearBuilder.handler, clearBuilder.action)

				p.states[ReadyState] = StateNode(null, null, MapUtils.copyOf(transitions))

				return UnitMarker.INSTANCE
			}

			7 -> {
				@Suppress("unchecked_cast")
				this.target as RecentAppsTip
				@Suppress("unchecked_cast")
				p as TipBuilder

				// The tip is tagged, its message is built from a title and a body string, and it
				// gets one acknowledgement button that runs a TipTask bound to the target.
				p.setTag("samsung_recent_apps_tip")
				p.setMessage(
					RichText.titleAndBody(
						p.context,
						R.string.samsung_recent_gesture_title,
						p,
						R.string.samsung_recent_gesture_description,
					)
				)
				p.addButton(
					p.context.getText(R.string.button_i_understand),
					action = TipTask(this.target, null, 7)
				)

				return UnitMarker.INSTANCE
			}

			8 -> {
				@Suppress("unchecked_cast")
				this.target as MostUsedTutorial
				p as ClickEvent

				// Hides the tutorial now and stores false under its preference key. Returns true
				// to the click caller.
				this.target.isShowing = false
				PrefUtils.putBoolean(
					this.target.prefs,
					"dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false
				)

				return true
			}

			9 -> {
				@Suppress("unchecked_cast")
				this.target as CounterBadge
				@Suppress("unchecked_cast")
				(p as BadgeView)

				// The badge is visible only for a count of 1 or more. A count of 0 or below hides
				// it.
				p.setVisible(this.target.count > 0)

				return UnitMarker.INSTANCE
			}

			10 -> {
				@Suppress("unchecked_cast")
				this.target as AnyconsInfo
				@Suppress("unchecked_cast")
				p as SheetBuilder

				// The sheet opens fully expanded and skips the collapsed state. A video preview
				// sits above the description and the three info tiles, followed by a learn-more
				// button and a go-back button.
				p.isExpanded = true
				p.skipCollapsed = true
				p.setTitle(
					p.context.getText(R.string.anycons_explanation_dialog_title), null
				)
				p.addVideo(
					VideoSource.of("https://videos.vendor.example/anycons_preview.mpd"),
					this.target.videoPlayer
				)
				p.addMessage(p.context.getText(R.string.anycons_description_short))
				p.addInfoTile(
					Any(),
					p.context.getText(R.string.anycons_description_dialog_item_uniform_style_title),
					p.context.getText(R.string.anycons_description_dialog_item_uniform_style_description),
					SheetBuilder.iconOf(R.drawable.ic_ip_act_brush)
				)
				p.addInfoTile(
					Any(),
					p.context.getText(R.string.anycons_description_dialog_item_hassle_free_title),
					p.context.getText(R.string.anycons_description_dialog_item_hassle_free_description),
					SheetBuilder.iconOf(R.drawable.ic_ip_act_flash)
				)
				p.addInfoTile(
					Any(),
					p.context.getText(R.string.anycons_description_dialog_item_personal_touch_title),
					p.context.getText(R.string.anycons_description_dialog_item_personal_touch_description),
					SheetBuilder.iconOf(R.drawable.ic_ip_act_clean_up)
				)
				p.addSecondaryButton(
					p.context.getText(R.string.button_learn_more),
					action = LearnMoreTask(3, 1, null)
				)
				p.addPrimaryButton(p.context.getText(R.string.button_go_back))

				return UnitMarker.INSTANCE
			}

			11 -> {
				@Suppress("unchecked_cast")
				this.target as IconShapeSettings
				@Suppress("unchecked_cast")
				p as SheetBuilder

				val context = p.context
				p.setTitle(context.getText(R.string.icon_shape), null)
				// The notice is added only when an icon pack is active, meaning currentIconPack()
				// is non-null.
				when ((this.target.iconPackSource as IconPackManager).currentIconPack()) {
					null -> Unit
					else -> p.addMessage(context.getText(R.string.icon_shape_notice))
				}
				for (value in IconShape.entries) {
					// Icon and title are picked by ordinal 0, 1 or 2. An IconShape entry beyond
					// those reports the unmatched branch and returns null, leaving the sheet
					// partly built.
					val iconRes = when (value.ordinal) {
						0 -> R.drawable.ic_ip_act_circle
						1 -> R.drawable.ic_ip_act_squircle
						2 -> R.drawable.ic_ip_act_rounded_rectangle
						else -> {
							Errors.noWhenBranchMatched()
							return null
						}
					}
					// Only IconShape.DEFAULT gets the default descriptor. Every other shape has
					// none.
					val descriptor = when (value) {
						IconShape.DEFAULT -> context.getText(R.string.option_default)
						else -> null
					}
					val titleRes = when (value.ordinal) {
						0 -> R.string.icon_shape_circle
						1 -> R.string.icon_shape_squircle
						2 -> R.string.icon_shape_rounded_square
						else -> {
							Errors.noWhenBranchMatched()
							return null
						}
					}
					p.addOptionTile(
						value.key,
						context.getText(titleRes),
						descriptor = descriptor,
						icon = ShapeIcon(iconRes, value, wrapper = null, color = 0)
					)
				}
				// After all option tiles are added, the stored shape becomes the selected key. The
				// reshape toggle is added with Int.MIN_VALUE as its key.
				val shapePrefs = this.target.shapePrefs as IconShapePrefs
				val selectedShape = shapePrefs.shape.value
				p.setSelectedKey(selectedShape.key)
				val reshapeIcons = shapePrefs.isReshapeEnabled()
				p.addRadioTile(
					Int.MIN_VALUE, context.getText(R.string.icon_shape_reshape_toggle_title),
					context.getText(R.string.icon_shape_reshape_toggle_summary),
					checked = reshapeIcons
				)
				// The listener receives the shape and the reshape flag as they were when the sheet
				// was built.
				p.setSelectionListener(
					ShapeSelectionListener(
						iconShape = selectedShape,
						viewModel = this.target,
						reshapeIcons = reshapeIcons
					)
				)

				return UnitMarker.INSTANCE
			}

			12 -> {
				@Suppress("unchecked_cast")
				this.target as CachedResult
				@Suppress("unchecked_cast")
				p as ResultRequest

				// p is only cast, never read. The same CachedResult is returned for every request.
				return this.target
			}

			13 -> {
				// Example: counter 4 with label "Mail" returns "4:Mail" and leaves counter at 5.
				@Suppress("unchecked_cast")
				this.target as IdGenerator
				@Suppress("unchecked_cast")
				p as LabeledItem

				// Uses the current counter value, then advances it
				return "${this.target.counter++}:${p.label}"
			}

			14 -> {
				@Suppress("unchecked_cast")
				this.target as TreeNode
				@Suppress("unchecked_cast")
				p as TreeNode

				// Copies the parent node's state into the target's inheritedState and always
				// returns false.
				this.target.inheritedState = p.state

				return false
			}

			15 -> {
				@Suppress("unchecked_cast")
				this.target as SheetBuilder
				// The clicked view is not used. The help article opens with the sheet's own
				// context.
				@Suppress("unchecked_cast")
				p as View

				AppUtils.openUrl(
					this.target.context, "https://help.vendor.example/article/146-invite-terms"
				)

				return UnitMarker.INSTANCE
			}

			16 -> {
				@Suppress("unchecked_cast")
				this.target as IconLoaderFactory
				@Suppress("unchecked_cast")
				p as LoadTarget

				// The loader is built from the factory's context and size plus the request carried
				// by p.
				return IconLoader(
					this.target.context, p.request,
					this.target.size, 1
				)
			}

			17 -> {
				@Suppress("unchecked_cast")
				this.target as CategoryProvider
				@Suppress("unchecked_cast")
				p as Context
				// Returns a one-element list: a single SearchSection titled from the provider,
				// with the given tag filter and size spec.
				val filter = TagFilter(PrimaryTags.ALL, null, 8)
				val sizeSpec = SizeSpec(3, 16, null)
				return listOf(
					SearchSection(
						p, this.target.title,
						SecondaryTags.ALL,
						filter,
						sizeSpec
					)
				)
			}

			18 -> {
				@Suppress("unchecked_cast")
				this.target as EventSink
				@Suppress("unchecked_cast")
				p as UiEvent

				// Forwards the event unchanged to the sink.
				this.target.post(p)

				return UnitMarker.INSTANCE
			}

			19 -> {
				@Suppress("unchecked_cast")
				this.target as PositionMapper
				@Suppress("unchecked_cast")
				p as Int

				// Returns whatever the target maps the integer position to.
				return this.target.map(p)
			}

			20 -> {
				@Suppress("unchecked_cast")
				this.target as FadeState
				@Suppress("unchecked_cast")
				p as LayerScope

				// Progress drives both opacity and offset. Example: progress 0.5 at density 2
				// gives alpha 0.5 and translationY 0.5 × 48 = 24 px. Progress 1 gives offset 0,
				// and progress 0 gives 24 dp below.
				val visibility =
					((this.target.progress as AnimatedValue).current() as Number).toFloat()

				p.setAlpha(visibility)
				p.setTranslationY((1f - visibility) * (p.metrics.density() * 24f))

				return UnitMarker.INSTANCE
			}

			21 -> {
				@Suppress("unchecked_cast")
				this.target as BillingConnector2
				@Suppress("unchecked_cast")
				p as Throwable

				// Any Throwable clears the connector's state to null. The throwable itself is not
				// inspected.
				this.target.setState(null)

				return UnitMarker.INSTANCE
			}

			22 -> {
				@Suppress("unchecked_cast")
				this.target as ProFeatureTip
				@Suppress("unchecked_cast")
				p as TipBuilder

				// The tip is tagged, titled, shows the target's preview as content and ends with a
				// close button.
				p.setTag("niagara_button_swipe_pro")
				p.setTitle(p.context.getText(R.string.pro_feature_discovered))
				p.addContent(this.target.preview)
				p.addCloseButton()

				return UnitMarker.INSTANCE
			}

			23 -> {
				@Suppress("unchecked_cast")
				this.target as VerifyMode

				@Suppress("unchecked_cast")
				p as SheetBuilder

				// The title depends on the concrete VerifyMode. Any other subtype reports the
				// unmatched branch and returns null before any tile is added.
				p.setTitle(
					p.context.getString(
						when (this.target) {
							is SignInMode -> R.string.verify_select_method_title_signin
							is ChangeMode -> R.string.verify_select_method_title_change
							is AddMode -> R.string.verify_select_method_title_add
							else -> {
								Errors.noWhenBranchMatched()
								return null
							}
						}
					), null
				)
				// Each method tile is keyed by its VerifyMethod value, so the sheet's selection
				// maps straight to a method.
				p.addExternalLinkTile(
					VerifyMethod.GOOGLE,
					p.context.getString(R.string.verify_method_google),
					icon = SheetBuilder.iconOf(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox)
				)
				p.addExternalLinkTile(
					VerifyMethod.EMAIL,
					p.context.getString(R.string.verify_method_email),
					icon = SheetBuilder.iconOf(R.drawable.ic_ip_cat_email)
				)

				return UnitMarker.INSTANCE
			}

			24 -> {
				@Suppress("unchecked_cast")
				this.target as BlockValidator
				@Suppress("unchecked_cast")
				p as Set<*>

				// Builds an error message naming the block id and the duplicated set. Example:
				// block "a" with {1, 2} yields "duplicate variant ids in block 'a': [1, 2]".
				return "duplicate variant ids in block '${this.target.block.id}': $p"
			}

			25 -> {
				@Suppress("unchecked_cast")
				this.target as CustomizeHomeStep
				p as ClickEvent

				// Marks the step completed before navigating, so the step already reads as
				// completed once navigation runs. Returns true to the click caller.
				this.target.completed.set(true)
				this.target.navigator.navigate(OnboardingStep.ONBOARDING_CUSTOMIZE_HOME_SCREEN, this.target)

				return true
			}

			26 -> {
				@Suppress("unchecked_cast")
				this.target as PaywallScreen
				@Suppress("unchecked_cast")
				p as TipBuilder

				// Tag and kind are set on the tip's config directly. The single button retries
				// through a RetryTask bound to the paywall.
				p.config.tag = "paywall_no_connection"
				p.config.kind = 4

				p.setMessage(
					RichText.titleAndBody(
						p.context, R.string.error_no_network_v2, p,
						R.string.error_no_network_description
					)
				)
				p.addButton(
					p.context.getText(R.string.error_no_network_button),
					action = RetryTask(this.target, null, 0)
				)

				return UnitMarker.INSTANCE
			}

			27 -> {
				@Suppress("unchecked_cast")
				this.target as ChooseFeaturesStep
				p as ClickEvent

				// Same sequence as branch 25 for the choose-features step: mark completed,
				// navigate, return true.
				this.target.completed.set(true)
				this.target.navigator.navigate(OnboardingStep.ONBOARDING_CHOOSE_FEATURES, this.target)

				return true
			}

			28 -> {
				@Suppress("unchecked_cast")
				this.target as HomeActivity
				@Suppress("unchecked_cast")
				p as TipBuilder

				// The message is formatted with the two file extensions passed as styled
				// arguments.
				p.setTag("unknown_file_type")
				p.setTitle(p.context.getText(R.string.open_niagara_file_unknown_type_title))
				p.setMessage(
					SpanFormatter.format(
						this.target, R.string.open_niagara_file_unknown_type_message,
						StyledArg(2, ".nlb"),
						StyledArg(2, ".nlt")
					)
				)
				p.addButton(p.context.getText(R.string.button_okay))

				return UnitMarker.INSTANCE
			}

			else -> {
				// The size is read once before the loop. Each subscription's handler receives p
				// and that subscription's key, in list order.
				val subscriptions = (this.target as Dispatcher).subscriptions
				val size = subscriptions.size
				var index = 0
				while (index < size) {
					val action = subscriptions[index] as Subscription
					index++
					action.handler.handle(p, action.key)
				}

				return UnitMarker.INSTANCE
			}
		}
	}
}
