package app.core;

import android.content.SharedPreferences;

import kotlin.Lazy;

/** Asks for a rating through the review flow and records when the prompt was last shown. */
public final class RatePromptManager {
    public final SharedPreferences prefs;
    public final Lazy reviewFlowLauncher;

    public RatePromptManager(SharedPreferences prefs, Lazy reviewFlowLauncher) {
        this.prefs = prefs;
        this.reviewFlowLauncher = reviewFlowLauncher;
    }

    /** Asks for a review request; the prompt shows once it comes back. */
    public void request() {
        ReviewService.requestReviewFlow().addOnCompleteListener(new MultiActionHandler(0, this));
    }
}
