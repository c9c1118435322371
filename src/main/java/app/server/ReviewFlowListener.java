/*
 * Receives the result of a review-info request and, when it succeeded, launches the in-app review
 * flow on the stored activity with that info.
 */
package app.server;

import adapters.TaskCallback;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import rating.ReviewHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener {

    public final Activity activity;
    public final ReviewHelper manager;

    public ReviewFlowListener(ReviewHelper manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        ReviewHelper manager = this.manager;
        // Both null checks run outside the try, so a null helper or task throws from the callback.
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is ignored and no flow is launched.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            try {
                // Exceptions while launching, including a failed cast of the helper's review
                // manager, are printed and not rethrown.
                Task returnedTask = ((ReviewManager) manager.reviewManager).launchReviewFlow(activity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(returnedTask, "launchReviewFlow(...)");
                // The flow's own completion goes to a TaskCallback built with 1.
                returnedTask.addOnCompleteListener(new TaskCallback(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
