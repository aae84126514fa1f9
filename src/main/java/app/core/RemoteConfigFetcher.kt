/*
 * Hooks a remote config fetch into the onboarding flow. At construction it registers one step,
 * RemoteConfigStep, whose StartEvent transition runs fetchRemoteConfig as a suspend handler with
 * an empty action. The fetch is time-bounded, and the fetched event is logged only when the
 * provider reports true within that time.
 */
package app.core

import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class RemoteConfigFetcher @Inject constructor(
    onboardingFlow: OnboardingFlow,
    private val remoteConfig: BuildConfigProvider,
    private val consentPolicy: AnalyticsConsentPolicy,
    private val context: AppContext,
    private val analyticsTracker: AnalyticsTracker,
    private val userProvider: UserSource,
    private val preferences: ContextTask,
    private val dispatcher: DispatcherHolder,
    private val logger: LoggerType,
    private val searchPresenters: SearchScreenPresenter,
    private val activityProvider: RequestBuilder,
) {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingSession: OnboardingSession

    /**
     * Declared above the init block, so it is initialized first; dispatcher is a constructor
     * property and is already set here.
     */
    private val fetchScope = createFetchScope()

    init {
        // Registers the remote config step and its single transition with the onboarding flow
        val steps = LinkedHashMap<Any, StepConfig>()
        val step = RemoteConfigStep
        val stepBuilder = StepBuilder(10)
        val event = StartEvent
        val transitions = stepBuilder.transitions
        val transitionBuilder = TransitionBuilder()
        transitionBuilder.handler = suspend { fetchRemoteConfig() }
        transitionBuilder.action = { }
        // Built only after handler and action are assigned, because their values are read at this
        // point.
        transitions[event] = Transition(transitionBuilder.handler, transitionBuilder.action)
        // toMap returns a new map, so later edits to the builder's transitions do not reach the
        // registered config.
        steps[step] = StepConfig(stepBuilder.onEnter, stepBuilder.onExit, transitions.toMap())
        onboardingFlow.register(OnboardingFlowConfig(steps.toMap()))
    }

    private fun createFetchScope() = CoroutineScope(SupervisorJob() + dispatcher.dispatcher)

    /**
     * Fetches remote config, giving up after [FETCH_TIMEOUT_SECONDS],
     * and logs an event when the fetch succeeded.
     */
    suspend fun fetchRemoteConfig() {
        // On timeout the block is cancelled and null is returned instead of throwing.
        val fetched = withTimeoutOrNull(FETCH_TIMEOUT_SECONDS) {
            remoteConfig.fetchAndActivate()
        }
        // Comparing to true covers both the timeout case (null) and a false result in one check.
        if (fetched == true) {
            Analytics.logEvent("onboarding_remote_config_fetched")
        }
    }

    private companion object {
        val FETCH_TIMEOUT_SECONDS = 5.seconds
    }
}
