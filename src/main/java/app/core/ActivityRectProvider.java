/*
 * Declares how a caller gets the window rectangle for a given activity.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
	SubscriptionState defaultTarget = SubscriptionState.DEFAULT;

	Rect getWindowRect(Activity activity);
}
