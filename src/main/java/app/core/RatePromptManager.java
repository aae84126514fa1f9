package app.core;

import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Lazy;

/** Asks for a rating through the review flow and records when the prompt was last shown. */
public final class RatePromptManager {
    public final SharedPreferences prefs;
    public final ReviewManager reviewManager;
    public final Lazy reviewFlowLauncher;

    public RatePromptManager(SharedPreferences prefs, ReviewManager reviewManager, Lazy reviewFlowLauncher) {
        this.prefs = prefs;
        this.reviewManager = reviewManager;
        this.reviewFlowLauncher = reviewFlowLauncher;
    }

    /** Asks the store for a review request; the prompt shows once it comes back. */
    public void request() {
        reviewManager.requestReviewFlow()
                .continueWith(task -> ReviewRequestImpl.of((ReviewInfo) task.getResult()))
                .addOnCompleteListener(new MultiActionHandler(0, this));
    }
}
