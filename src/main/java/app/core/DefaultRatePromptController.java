package app.core;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * Decides whether the home screen may ask for a rating and asks through the given prompt. Once a
 * prompt has been shown (its date is stored), no further one is offered.
 */
public final class DefaultRatePromptController {
    public static final String LAST_SHOWN_KEY = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE";
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final Runnable prompt;

    public DefaultRatePromptController(SharedPreferences prefs, CoroutineScope scope, Runnable prompt) {
        this.prefs = prefs;
        this.scope = scope;
        this.prompt = prompt;
    }

    public final boolean isSuppressed() {
        return prefs.getLong(LAST_SHOWN_KEY, 0L) != 0L;
    }

    public final void show() {
        prompt.run();
    }
}
