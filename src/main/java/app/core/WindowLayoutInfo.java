/*
 * A value wrapper around a list of display features. equals requires the exact same class and
 * equal lists, and hashCode is the list's hash.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {

	public final List displayFeatures;

	public WindowLayoutInfo(List list) {
		displayFeatures = list;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !WindowLayoutInfo.class.equals(obj.getClass())) {
			return false;
		}
		WindowLayoutInfo other = (WindowLayoutInfo)obj;
		return displayFeatures.equals(other.displayFeatures);
	}

	@Override
	public final int hashCode() {
		return displayFeatures.hashCode();
	}

	@Override
	public final String toString() {
		// A limit of -1 means no truncation, so all features are listed and the "..." marker never
		// appears.
		return CollectionsKt.joinToString(
			this.displayFeatures, ", ", 
			"WindowLayoutInfo{ DisplayFeatures[", "] }", 
			-1, "...", 
			null
		);
	}
}
