// Renamed library piece (Play review ReviewInfo): holds the real one.
package review;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewData {
    public final ReviewInfo info;

    public ReviewData(ReviewInfo info) { this.info = info; }
}
