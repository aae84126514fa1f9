/*
 * Wraps newer Android platform calls (text layout, package lookups, accessibility, per-app
 * locales, predictive back, process info, photo picker limits and audio routing) behind static
 * helpers so that callers get one entry point per task. Package lookups check
 * ConfigFlags.useNewFlags to choose between the flags-object overloads and the older int-flag
 * overloads, and the installer lookup uses ConfigFlags.useInstallSourceInfo the same way. Several
 * helpers take Object parameters and cast them to LocaleManager, OnBackInvokedDispatcher or
 * OnBackInvokedCallback, so callers can hold those references without naming the types; a wrong
 * type fails with ClassCastException. getCurrentProcessInfo builds on getAppProcesses, and
 * getSurroundCapabilities folds audio profiles into a SurroundCapabilities value.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.text.LineBreakConfig;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Process;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AndroidCompat {
    /**
     * The StaticLayout and BoringLayout helpers just read whether fallback line spacing is on for
     * an existing layout.
     */
    public static final boolean isStaticFallbackLineSpacing(StaticLayout $this$isFallbackLineSpacingCompat) {
        boolean isFallbackLineSpacingEnabled;
        isFallbackLineSpacingEnabled = $this$isFallbackLineSpacingCompat.isFallbackLineSpacingEnabled();
        return isFallbackLineSpacingEnabled;
    }

    public static final boolean isBoringFallbackLineSpacing(BoringLayout $this$isFallbackLineSpacingCompat) {
        boolean isFallbackLineSpacingEnabled;
        isFallbackLineSpacingEnabled = $this$isFallbackLineSpacingCompat.isFallbackLineSpacingEnabled();
        return isFallbackLineSpacingEnabled;
    }

    /**
     * Both styles go into one LineBreakConfig, which is then applied to the builder; the builder
     * is changed in place and not returned.
     */
    public static final void setLineBreakStyles(StaticLayout.Builder $this$setLineBreakStyleCompat, int lineBreakStyle, int lineBreakWordStyle) {
        LineBreakConfig build;
        build = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        $this$setLineBreakStyleCompat.setLineBreakConfig(build);
    }

    /**
     * The true argument asks for fallback line spacing when measuring, and passing null metrics
     * makes the platform allocate a new Metrics object. The result is null when the text cannot be
     * laid out as a single boring line.
     */
    public static final BoringLayout.Metrics measureBoringLayout(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
        BoringLayout.Metrics isBoring;
        isBoring = BoringLayout.isBoring(text, textPaint, textDir, true, (BoringLayout.Metrics) null);
        return isBoring;
    }

    /**
     * Reads the seven credential fields from the bundle by their library keys; a missing key gives
     * null for that field. Any exception, from the bundle reads or from the credential
     * constructor, is wrapped in GoogleIdTokenParsingException and rethrown through sneakyThrow,
     * so this method does not have to declare the checked exception.
     */
    public static GoogleIdTokenCredential parseIdTokenCredential(Bundle bundle) {
        try {
            String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // The class-typed getParcelable exists only from SDK 33, so older devices use the
            // untyped overload and a cast.
            Uri profilePictureUri = Build.VERSION.SDK_INT >= 33
                    ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
                    : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            return new GoogleIdTokenCredential(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            // sneakyThrow never returns; the throw keyword is only there to satisfy the compiler's
            // check that this path ends.
            throw sneakyThrow(new GoogleIdTokenParsingException(e));
        }
    }

    /**
     * Uses the class-typed Bundle.getParcelable, which only exists on SDK 33 and up, and returns
     * the value as Object for the caller to cast.
     */
    public static Object getParcelable(Bundle bundle, Class clazz, String key) {
        return bundle.getParcelable(key, clazz);
    }

    /**
     * Resolves the best activity for the intent. When requireMatch is true the lookup is limited
     * to default-category matches, and any result whose match field is still zero is treated as no
     * match.
     */
    public static final ResolveInfo resolveActivityMatch(PackageManager $this$resolveActivityCompat, Intent intent, boolean requireMatch) {
        ResolveInfo resolveActivity;
        // MATCH_DEFAULT_ONLY when a default match is required
        int resolveInfoFlags = requireMatch ? 1 << 16 : 0;
        if (ConfigFlags.useNewFlags) {
            resolveActivity = $this$resolveActivityCompat.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(resolveInfoFlags));
        } else {
            resolveActivity = $this$resolveActivityCompat.resolveActivity(intent, resolveInfoFlags);
        }
        if (resolveActivity != null) {
            // Example: with requireMatch false, any non-null result is returned. With requireMatch
            // true, a result with match 0 yields null, and a nonzero match returns the result.
            if (!requireMatch || resolveActivity.match != 0) {
                return resolveActivity;
            }
            return null;
        }
        return null;
    }

    /**
     * Queries services with no extra flags, choosing the overload from ConfigFlags.useNewFlags.
     */
    public static final List queryServices(PackageManager $this$queryServicesCompat, Intent intent) {
        if (ConfigFlags.useNewFlags) {
            return $this$queryServicesCompat.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0L));
        }
        return $this$queryServicesCompat.queryIntentServices(intent, 0);
    }

    /**
     * needMeta selects flag value 128 instead of 0; otherwise this is the same flag-overload
     * switch used by the other lookups. NameNotFoundException passes through to the caller.
     */
    public static final ApplicationInfo getApplicationInfoCompat(PackageManager $this$getApplicationInfoCompat, String packageName, boolean needMeta)
            throws PackageManager.NameNotFoundException {
        int i;
        ApplicationInfo applicationInfo;
        if (needMeta) {
            i = 128;
        } else {
            i = 0;
        }
        if (ConfigFlags.useNewFlags) {
            applicationInfo = $this$getApplicationInfoCompat.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(i));
        } else {
            applicationInfo = $this$getApplicationInfoCompat.getApplicationInfo(packageName, i);
        }
        return applicationInfo;
    }

    /**
     * Looks up the installer of the fixed package "dralalio.launcher". It returns null when that
     * package is not found on either path.
     */
    public static final String getInstallerPackage(PackageManager $this$getInstallerPackageCompat) {
        String str = null;
        // On this path the result is the package that initiated the install, not necessarily the
        // one that carried it out.
        if (ConfigFlags.useInstallSourceInfo) {
            try {
                return $this$getInstallerPackageCompat.getInstallSourceInfo("dralalio.launcher").getInitiatingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        try {
            // On the older path an unknown package raises IllegalArgumentException rather than
            // NameNotFoundException, so that exception is what maps to null here.
            return $this$getInstallerPackageCompat.getInstallerPackageName("dralalio.launcher");
        } catch (IllegalArgumentException e2) {
            return str;
        }
    }

    /**
     * Looks up the package with MATCH_UNINSTALLED_PACKAGES and turns NameNotFoundException into
     * null, so callers must handle a null result.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager $this$getPackageInfoCompat, String packageName) {
        PackageInfo packageInfo;
        try {
            if (ConfigFlags.useNewFlags) {
                packageInfo = $this$getPackageInfoCompat.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else {
                packageInfo = $this$getPackageInfoCompat.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            }
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The accessibility and list-view helpers forward straight to the platform methods and add no
     * logic.
     */
    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        String uniqueId;
        uniqueId = accessibilityNodeInfo.getUniqueId();
        return uniqueId;
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        boolean isTextSelectable;
        isTextSelectable = accessibilityNodeInfo.isTextSelectable();
        return isTextSelectable;
    }

    public static void setChildViewEnabled(android.widget.AbsListView selectableChildHost, boolean z) {
        selectableChildHost.setSelectedChildViewEnabled(z);
    }

    public static boolean isChildViewEnabled(android.widget.AbsListView selectableChildHost) {
        return selectableChildHost.isSelectedChildViewEnabled();
    }

    /**
     * The locale manager arrives as Object and is cast to LocaleManager; both helpers act on the
     * calling app's own locale list.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        LocaleList applicationLocales;
        applicationLocales = ((LocaleManager) localeManager).getApplicationLocales();
        return applicationLocales;
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    /**
     * Builds platform flags from the caller's bit mask. Bit 2 clear adds 128, and bit 4 clear adds
     * 131072; set bits leave their value out.
     */
    public static final List<ResolveInfo> queryActivities(PackageManager $this$queryActivitiesCompat, Intent intent, int flags) {
        List<ResolveInfo> queryIntentActivities;
        int resolveInfoFlags;
        boolean useJustLauncherFilter;
        boolean z = false;
        if ((flags & 2) == 0) {
            useJustLauncherFilter = true;
        } else {
            useJustLauncherFilter = false;
        }
        if ((flags & 4) == 0) {
            z = true;
        }
        // Example: flags 0 gives 128 | 131072 = 131200, flags 2 gives 131072, flags 4 gives 128,
        // and flags 6 gives 0.
        if (useJustLauncherFilter) {
            resolveInfoFlags = 0 | 128;
        } else {
            resolveInfoFlags = 0;
        }
        if (z) {
            resolveInfoFlags |= 131072;
        }
        // The same combined int is passed to both overloads, and only the wrapping into
        // ResolveInfoFlags differs.
        if (ConfigFlags.useNewFlags) {
            queryIntentActivities = $this$queryActivitiesCompat.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(resolveInfoFlags));
        } else {
            queryIntentActivities = $this$queryActivitiesCompat.queryIntentActivities(intent, resolveInfoFlags);
        }
        return queryIntentActivities;
    }

    /**
     * getBackInvokedDispatcher and getActivityBackDispatcher are identical; both return the
     * activity's own dispatcher.
     */
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity owner) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        onBackInvokedDispatcher = owner.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity owner) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        onBackInvokedDispatcher = owner.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    /**
     * The toolbar has no dispatcher of its own, so this asks the view to find one from the window
     * it belongs to.
     */
    public static OnBackInvokedDispatcher getToolbarBackDispatcher(Toolbar owner) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        findOnBackInvokedDispatcher = owner.findOnBackInvokedDispatcher();
        return findOnBackInvokedDispatcher;
    }

    /**
     * Registers with priority 0, whereas registerDefaultBackCallback and registerBackListener use
     * priority 1000000.
     */
    public static void registerBackCallback(Object dispatcher, Object callbackObj) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callbackObj);
    }

    public static void registerDefaultBackCallback(Object dispatcher, Object callbackObj) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callbackObj);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callbackObj) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callbackObj);
    }

    /**
     * Each call wraps the Runnable in a new callback object. The caller must keep the returned
     * adapter, because only that same object can later be passed to unregisterBackListener or
     * removeBackListener; a fresh wrapper of the same Runnable would not match.
     */
    public static OnBackInvokedCallback registerBackListener(Object dispatcher, Runnable listener) {
        OnBackInvokedCallback adapter = listener::run;
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, adapter);
        return adapter;
    }

    /**
     * unregisterBackListener and removeBackListener are the same operation under two names.
     */
    public static void unregisterBackListener(Object dispatcher, OnBackInvokedCallback adapter) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(adapter);
    }

    public static void removeBackListener(Object dispatcher, OnBackInvokedCallback adapter) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(adapter);
    }

    /**
     * Finds this process's entry among the app's running processes by matching Process.myPid(). If
     * the platform list does not contain it, an entry is built by hand.
     */
    public static final AppProcessInfo getCurrentProcessInfo(Context context) {
        Object found$iv;
        int pid = Process.myPid();
        List<AppProcessInfo> processes = getAppProcesses(context);
        Iterator it = processes.iterator();
        while (true) {
            if (!it.hasNext()) {
                found$iv = null;
                break;
            }
            Object element$iv = it.next();
            if (((AppProcessInfo) element$iv).pid == pid) {
                found$iv = element$iv;
                break;
            }
        }
        AppProcessInfo processInfo = (AppProcessInfo) found$iv;
        // The entry from the list keeps its platform importance and main-process flag, which the
        // fallback below cannot know.
        if (processInfo != null) {
            return processInfo;
        }
        String processName;
        // The process name comes from Process.myProcessName above SDK 33. On SDK 28 through 33 it
        // comes from Application.getProcessName, and otherwise, or when that gives null, from
        // ProcessNameUtils.readProcessName. An empty string is used as the last resort, so the
        // name is never null.
        if (Build.VERSION.SDK_INT > 33) {
            processName = Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessNameUtils.readProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        // The fallback always has importance 0 and false for the flag that getAppProcesses sets
        // from the name comparison.
        return new AppProcessInfo(pid, 0, processName, false);
    }

    /**
     * Lists the running processes that share this app's uid, each as an AppProcessInfo carrying
     * pid, importance, name, and whether the name equals the application's declared process name.
     */
    public static final ArrayList getAppProcesses(Context $this$currentProcessToken) {
        List runningProcesses;
        int uid = $this$currentProcessToken.getApplicationInfo().uid;
        ActivityManager manager = null;
        String packageProcessName = $this$currentProcessToken.getApplicationInfo().processName;
        // The service is checked with instanceof, so a missing or unexpected ActivityManager leads
        // to an empty list instead of a cast failure.
        Object systemService = $this$currentProcessToken.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        }
        ActivityManager manager2 = manager;
        if (manager2 != null) {
            runningProcesses = manager2.getRunningAppProcesses();
        } else {
            runningProcesses = null;
        }
        // getRunningAppProcesses can return null, and that null is replaced by an empty list so
        // the loops below run zero times.
        if (runningProcesses == null) {
            runningProcesses = java.util.Collections.emptyList();
        }
        ArrayList processes = AppSummaries.copyList(runningProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        Iterator it = processes.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ActivityManager.RunningAppProcessInfo it2 = (ActivityManager.RunningAppProcessInfo) element;
            // Only processes with the app's own uid are kept; others that the platform reports are
            // dropped.
            if (it2.uid == uid) {
                sameUidProcesses.add(element);
            }
        }
        ArrayList result = new ArrayList(sameUidProcesses.size());
        Iterator it3 = sameUidProcesses.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            ActivityManager.RunningAppProcessInfo it4 = (ActivityManager.RunningAppProcessInfo) item;
            String str = it4.processName;
            // Example: if the declared process name is "p" and the running names are "p" and
            // "p:remote", the flag is true only for the first.
            result.add(new AppProcessInfo(it4.pid, it4.importance, str, str.equals(packageProcessName)));
        }
        return result;
    }

    /**
     * Unlike the other lookups, this one does not consult ConfigFlags and always passes a
     * PackageInfoFlags object with no flags. NameNotFoundException reaches the caller.
     */
    public static final PackageInfo getOwnPackageInfo(PackageManager $this$getOwnPackageInfoCompat, Context context) throws PackageManager.NameNotFoundException {
        return $this$getOwnPackageInfoCompat.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * The platform limit is available from SDK 33, or on SDK 30 and up once extension version 30
     * is at least 2.
     */
    public static final int getMaxPickImagesLimit() {
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        // When the platform cannot report a limit, Integer.MAX_VALUE is returned so callers apply
        // no cap.
        return Integer.MAX_VALUE;
    }

    /**
     * Asks the platform which devices would play audio with these media3 attributes and returns
     * the first one, or null when the list is empty.
     */
    public static final AudioDeviceInfo findAudioDeviceForAttributes(AudioManager $this$findDeviceForAttributes, androidx.media3.common.AudioAttributes attributes) {
        // getClass() makes a null manager fail here with NullPointerException before any platform
        // call.
        $this$findDeviceForAttributes.getClass();
        List<AudioDeviceInfo> devices = $this$findDeviceForAttributes.getAudioDevicesForAttributes(attributes.getAudioAttributesV21().audioAttributes);
        return devices.isEmpty() ? null : devices.get(0);
    }

    /**
     * Groups the platform's direct playback profiles for these attributes by encoding format,
     * taking the union of channel masks per format, then wraps each group as an AudioProfile2 in a
     * SurroundCapabilities together with the passed cue and tracks lists.
     */
    public static SurroundCapabilities getSurroundCapabilities(AudioManager $this$getSurroundCapabilitiesLegacy, androidx.media3.common.AudioAttributes attributes, List cue, List tracks) {
        List<AudioProfile> profiles = $this$getSurroundCapabilitiesLegacy.getDirectProfilesForAttributes(attributes.getAudioAttributesV21().audioAttributes);
        Object surroundCapabilities = SurroundCapabilities.EMPTY;
        HashMap profileGroup = new HashMap();
        // Format 2 is seeded with channel mask 12 before any profiles are read, so it is always in
        // the result even when no profile reports it.
        profileGroup.put(2, new HashSet(ArrayConverters.toList(12)));
        for (int i = 0; i < profiles.size(); i++) {
            Object profile = profiles.get(i);
            // Profiles with encapsulation type 1 are skipped; all other types are considered.
            if (((AudioProfile) profile).getEncapsulationType() != 1) {
                int format = ((AudioProfile) profile).getFormat();
                // A format is kept only if ChannelMasks.isSupportedFormat accepts it or it is a
                // key of SurroundCapabilities.EXTRA_FORMATS.
                if (ChannelMasks.isSupportedFormat(format) || SurroundCapabilities.EXTRA_FORMATS.containsKey(format)) {
                    // Repeated formats merge into the existing set. Example: masks {12} and {12,
                    // 252} for one format end as {12, 252}.
                    if (profileGroup.containsKey(Integer.valueOf(format))) {
                        Object channelMasks = profileGroup.get(Integer.valueOf(format));
                        ((Set) channelMasks).addAll(ArrayConverters.toList(((AudioProfile) profile).getChannelMasks()));
                    } else {
                        profileGroup.put(Integer.valueOf(format), new HashSet(ArrayConverters.toList(((AudioProfile) profile).getChannelMasks())));
                    }
                }
            }
        }
        com.google.common.collect.ImmutableList.Builder list = com.google.common.collect.ImmutableList.builder();
        // HashMap iteration order is unspecified, so the order of entries in the built list is not
        // guaranteed.
        Iterator it = profileGroup.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Map.Entry pair = (Map.Entry) next;
            Object obj = AudioProfile2.defaultProfile;
            Object key = pair.getKey();
            int intValue = ((Number) key).intValue();
            Object value = pair.getValue();
            list.add(new AudioProfile2(intValue, (Set) value));
        }
        com.google.common.collect.ImmutableList attribute = list.build();
        return new SurroundCapabilities(attribute, cue, tracks);
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at runtime, so the checked throwable is thrown
        // unchanged without the compiler requiring a throws clause at the call site.
        throw (T) thrown;
    }
}
