/*
 * Starts launch work off the calling thread. retry, openUri and handleUriEvent each wrap a task
 * bound to this launcher in a coroutine launched on the BACKGROUND dispatcher, then return it as a
 * LaunchHandle. The caller gets the handle at once while the work runs later.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;

public final class DeepLinkLauncher {
	public final MotionFactory host;

	public DeepLinkLauncher(MotionFactory motionFactory) {
		this.host = motionFactory;
	}

	public LaunchHandle retry() {
		return FutureAdapter.asLaunchHandle(CoroutineLauncher.launch(AccessibilityUtils.withDispatcher(WorkDispatchers.BACKGROUND), null, 0, new OwnerTask(this, null, 23), 3));
	}

	public LaunchHandle startAction(ActionRequest actionRequest) {
		throw null;
	}

	public LaunchHandle startService(ServiceRequest serviceRequest) {
		throw null;
	}

	/**
	 * The input event goes to the task together with the URI, whereas openUri passes only the URI.
	 */
	public LaunchHandle handleUriEvent(Uri uri, InputEvent inputEvent) {
		return FutureAdapter.asLaunchHandle(CoroutineLauncher.launch(AccessibilityUtils.withDispatcher(WorkDispatchers.BACKGROUND), null, 0, new UriInputTask(this, uri, inputEvent, null, 9), 3));
	}

	public LaunchHandle openUri(Uri uri) {
		return FutureAdapter.asLaunchHandle(CoroutineLauncher.launch(AccessibilityUtils.withDispatcher(WorkDispatchers.BACKGROUND), null, 0, new UriTask(this, uri, null, 12), 3));
	}

	public LaunchHandle startFromIntent(IntentRequest intentRequest) {
		throw null;
	}

	public LaunchHandle startFromQuery(QueryRequest queryRequest) {
		throw null;
	}
}
