/*
 * Keeps up to 64 string attributes under synchronized methods. Both keys and values are trimmed of
 * outer whitespace and cut to maxLength characters.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CustomAttributes {
    public final HashMap attributes = new HashMap();
    public final int maxLength;

    public CustomAttributes(int i) {
        this.maxLength = i;
    }

    /**
     * Trims first and truncates second. For example, with i = 5, "  abcdefg " becomes "abcdefg"
     * and then "abcde"; a null input returns null.
     */
    public static String trimValue(int i, String str) {
        if (str != null) {
            str = str.trim();
        }
        return (str == null || str.length() <= i) ? str : str.substring(0, i);
    }

    public final synchronized void addAttributes(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            // A null key throws partway through the loop, and entries processed before it stay
            // stored.
            if (str == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String trimValue = trimValue(this.maxLength, str);
            // New keys are dropped once 64 attributes are stored.
            if (this.attributes.size() >= 64 && !this.attributes.containsKey(trimValue)) {
                continue;
            }
            String str2 = (String) entry.getValue();
            if (str2 == null) {
                // A null value is stored as an empty string, never as null.
                str2 = "";
            }
            this.attributes.put(trimValue, trimValue(this.maxLength, str2));
        }
    }

    /**
     * Returns true only when the stored value changes. It returns false when the map is full and
     * lacks the key, or when the trimmed value already matches.
     */
    public final synchronized boolean setVersionControlInfo(String str) {
        Boolean bool;
        String trimValue = trimValue(this.maxLength, "com.crashlytics.version-control-info");
        if (this.attributes.size() >= 64 && !this.attributes.containsKey(trimValue)) {
            bool = Boolean.FALSE;
            return bool.booleanValue();
        }
        String trimValue2 = trimValue(this.maxLength, str);
        String str2 = (String) this.attributes.get(trimValue);
        // The comparison handles null, because trimValue returns null for a null str.
        if (!(str2 == null ? trimValue2 == null : str2.equals(trimValue2))) {
            this.attributes.put(trimValue, trimValue2);
            bool = Boolean.TRUE;
        } else {
            bool = Boolean.FALSE;
        }
        return bool.booleanValue();
    }
}
