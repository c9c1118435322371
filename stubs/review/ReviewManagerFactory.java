// Stand-in for Play Review's ReviewManagerFactory (there is no Play Store under Robolectric): hands out the library's FakeReviewManager.
package review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

public final class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
