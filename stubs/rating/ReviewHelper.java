// Renamed library piece (the captured review-manager holder of the in-app review lambda).
package rating;

public final class ReviewHelper {
    public Object reviewManager;
}
