/*
 * Stateless static bridges to Android platform APIs for back-gesture events, accessibility nodes,
 * events and manager, fling velocities, text line height, activity options, job scheduling and
 * credential intents. Most methods are single forwarding calls, so they can be called in any
 * order. The two credential methods read typed extras from an Intent, convert the platform
 * exception or response into androidx credential objects, and return null when the extra is
 * absent. getColorSpace maps a DynamicRange to a platform ColorSpace.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class PlatformApiHelper {
    public static GetCredentialException getCredentialException(Intent intent) {
        // Reads the platform exception stored under the credential-service extra key, and the
        // typed overload checks its class.
        android.credentials.GetCredentialException platform = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class);
        // Without that extra the caller gets null rather than an exception.
        if (platform == null) return null;
        String type = platform.getType();
        // Only the message and type carry over into the androidx exception that SharedHelpers
        // builds.
        return SharedHelpers.createCredentialException(platform.getMessage(), type);
    }

    public static float getBackTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    /**
     * n, n2 and n3 are passed through as the platform's input device id, axis and source.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
    }

    public static void setLineHeight(TextView textView, int lineHeightUnit, float lineHeightValue) {
        textView.setLineHeight(lineHeightUnit, lineHeightValue);
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean isSensitive
    ) {
        accessibilityEvent.setAccessibilityDataSensitive(isSensitive);
    }

    /**
     * Maps a dynamic range to a BT.2020 color space: HLG gives BT2020_HLG, PQ gives BT2020_PQ, and
     * any other value gives null.
     */
    public static final ColorSpace getColorSpace(DynamicRange videoColorSpace) {
        if (BooleanUtils.areEqual(videoColorSpace, DynamicRanges.HLG)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (BooleanUtils.areEqual(videoColorSpace, DynamicRanges.PQ)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    public static void disableShareIdentity(ActivityOptions activityOptions) {
        // Turns off sharing the launching app's identity with the started activity on these
        // options.
        activityOptions.setShareIdentityEnabled(false);
    }

    public static JobScheduler namespacedScheduler(JobScheduler jobScheduler) {
        // Scopes the scheduler to a fixed namespace, so jobs seen through the returned scheduler
        // stay apart from jobs in other namespaces.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static androidx.credentials.GetCredentialResponse getCredentialResponse(Intent intent) {
        // The response arrives as a parcelable extra, and a missing extra yields null.
        GetCredentialResponse platform = intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        if (platform == null) return null;
        Credential platformCred = platform.getCredential();
        String type = platformCred.getType();
        // Rebuilds the credential as an androidx Credential from its type and data bundle, then
        // wraps it in an androidx response.
        androidx.credentials.Credential cred = androidx.credentials.Credential.createFrom(type, platformCred.getData());
        return new androidx.credentials.GetCredentialResponse(cred);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Takes the same argument order as getScaledMaximumFlingVelocity.
     */
    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
    }

    /**
     * n is the axis whose velocity the tracker reports.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int n) {
        return velocityTracker.getAxisVelocity(n);
    }

    public static float getBackProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static float getBackTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean isSensitive) {
        // Marks the node's data as sensitive, as setEventDataSensitive does for events.
        accessibilityNodeInfo.setAccessibilityDataSensitive(isSensitive);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static boolean isNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }
}
