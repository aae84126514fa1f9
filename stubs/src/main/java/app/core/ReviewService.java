// Stand-in for the Play Store's in-app review service, which the review flow asks for a review
// request (Play's review library, not served here). With no store to show a review card, every
// request is answered with a no-op request, as the library answers when no card is to be shown:
// the prompt is recorded and nothing is launched.
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewService {
    private ReviewService() {
    }

    public static Task<ReviewRequest> requestReviewFlow() {
        return Tasks.forResult(new ReviewRequestImpl(null, true));
    }
}
