// Renamed library piece (Play review ReviewManager): hands on to the real manager.
package review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

import tasks.OperationImpl;

public final class ReviewClient {
    public final ReviewManager manager;

    public ReviewClient(ReviewManager manager) { this.manager = manager; }

    public OperationImpl launchReviewFlow(Activity activity, ReviewData data) {
        return new OperationImpl(manager.launchReviewFlow(activity, data.info));
    }
}
