package app.core;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tokens kept in preferences: each owner key holds the set of its tokens; COUNT_KEY counts them and
 * LAST_KEY holds the last one added.
 */
public final class TokenStore {
    public static final PrefKey COUNT_KEY = new PrefKey("token_count");
    public static final PrefKey LAST_KEY = new PrefKey("last_token");

    /** The key of the set that holds the token, or null. */
    public final PrefKey findKey(MutablePrefs prefs, String token) {
        for (Map.Entry<PrefKey, Object> entry : ((Map<PrefKey, Object>) prefs.asMap()).entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(token)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes the token out of the set that holds it; the stored set is replaced, not changed. */
    public final void remove(MutablePrefs prefs, String token) {
        PrefKey key = findKey(prefs, token);
        if (key != null) {
            Set remaining = new HashSet((Set) prefs.get(key));
            remaining.remove(token);
            prefs.set(key, remaining);
        }
    }
}
