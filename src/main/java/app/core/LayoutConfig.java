/*
 * Immutable holder that exposes layout values through KeyedStore: getCount returns priority,
 * getSize returns size, getEntries returns the extras map and getStore returns onEnter.
 */
package app.core;

import java.util.Map;

public final class LayoutConfig implements KeyedStore {
	public final int priority;
	public final int size;
	public final Map extras;
	public final Action onEnter;
	public final Action onExit;
	public final ExecutionHost host;

	public LayoutConfig(int priority, int size, Map extras, Action onEnter, Action onExit, ExecutionHost host) {
		this.priority = priority;
		this.size = size;
		this.extras = extras;
		this.onEnter = onEnter;
		this.onExit = onExit;
		this.host = host;
	}

	@Override
	public final int getCount() {
		return this.priority;
	}

	@Override
	public final int getSize() {
		return this.size;
	}

	@Override
	public final Map getEntries() {
		return this.extras;
	}

	@Override
	public final Action getStore() {
		return this.onEnter;
	}

	@Override
	public final void clear() {
		// Nothing is emptied here; clearing means running onExit with the host's exitTarget.
		this.onExit.invoke(this.host.exitTarget);
	}
}
