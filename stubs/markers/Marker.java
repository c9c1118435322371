// Renamed library piece (UMP consent form preload failure listener).
package markers;

import consent.FormError;

public interface Marker {
    void onFormLoadFailed(FormError formError);
}
