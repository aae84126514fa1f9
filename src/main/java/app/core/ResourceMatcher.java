/*
 * Wraps Resources and holds a static 96-entry BoundedCache. Its matches test checks whether a
 * '?'-prefixed attribute reference names a given resource by numeric id or by name.
 */
package app.core;

import android.content.res.Resources;

import kotlin.text.StringsKt;

public final class ResourceMatcher {
    public static final BoundedCache cache = new BoundedCache(96);
    public static final ResourceMatcherCompanion Companion = new ResourceMatcherCompanion();

    public final Resources resources;

    public ResourceMatcher(Resources resources) {
        this.resources = resources;
    }

    public static boolean matches(String reference, int resId, String resName) {
        boolean result = false;
        // Null, or any reference not starting with '?', never matches.
        if (reference == null) {
            return false;
        } else if (!StringsKt.startsWith(reference, "?", false)) {
            return false;
        } else {
            String cleanedRef = reference.substring(1);
            // Example: "?123" matches resId 123. "?android:attr/colorAccent" is not numeric, so
            // the text after the last slash, colorAccent, is compared with resName.
            Integer numericId = StringsKt.toIntOrNull(cleanedRef);
            if (numericId != null && numericId == resId) {
                result = true;
            } else {
                int slashIndex = cleanedRef.lastIndexOf('/');
                String nameComponent = slashIndex != -1 ? cleanedRef.substring(slashIndex + 1, cleanedRef.length()) : cleanedRef;
                if (nameComponent.equals(resName)) {
                    result = true;
                }
            }
            return result;
        }
    }
}
