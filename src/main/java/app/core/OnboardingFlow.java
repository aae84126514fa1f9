package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The onboarding steps, as the remote config registers them. */
public final class OnboardingFlow {
    public final Map<Object, StepConfig> steps = new LinkedHashMap<>();

    /** Adds the steps of config; a step registered again replaces the earlier one. */
    public final synchronized void register(OnboardingFlowConfig config) {
        this.steps.putAll(config.steps);
    }

    /**
     * Runs the transition that event takes from step: its handler (a suspend block) in scope, then
     * its action once the handler has completed normally. Returns the handler's job, or null when
     * the step has no transition for event.
     */
    @SuppressWarnings("unchecked")
    public final Job fire(Object step, Object event, CoroutineScope scope) {
        StepConfig config;
        synchronized (this) {
            config = this.steps.get(step);
        }
        Transition transition = config != null ? config.transitions.get(event) : null;
        if (transition == null || transition.handler == null) {
            return null;
        }
        Function1<Continuation<? super Unit>, Object> handler = (Function1<Continuation<? super Unit>, Object>) transition.handler;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> handler.invoke(continuation));
        Function0<Object> action = (Function0<Object>) transition.action;
        if (action != null) {
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            });
        }
        return job;
    }
}
