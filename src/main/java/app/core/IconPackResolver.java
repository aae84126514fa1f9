/*
 * Contract for resolving a task with options and for exposing its dispatcher.
 */
package app.core;

public interface IconPackResolver {

    Object resolve(PlaybackTask task, ResolveOptions options);

    ContinuationBase getDispatcher();
}
