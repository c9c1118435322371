package app.server;

import adapters.TaskCallback;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import rating.ReviewHelper;

import review.ReviewClient;
import review.ReviewData;

import tasks.CompletionCallback;
import tasks.Operation;
import tasks.OperationImpl;

/**
 * Launches the review flow once the task that fetches review info completes.
 */
public final class ReviewFlowListener implements CompletionCallback {

    public final Activity activity;
    public final ReviewHelper manager;

    public ReviewFlowListener(ReviewHelper manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Operation task) {
        Activity activity = this.activity;
        ReviewHelper manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task is ignored: no flow is launched and nothing is logged.
        if (task.isSuccessful()) {
            ReviewData reviewInfo = (ReviewData) task.getResult();

            // Exceptions from the launch are printed and swallowed, so this callback never throws
            // to the task.
            try {
                OperationImpl returnedTask = ((ReviewClient) manager.reviewManager).launchReviewFlow(activity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(returnedTask, "launchReviewFlow(...)");
                returnedTask.addCompletionListener(new TaskCallback(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
