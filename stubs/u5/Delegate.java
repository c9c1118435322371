// Renamed library piece (Play services DynamiteModule.VersionPolicy).
package u5;

import android.content.Context;

public interface Delegate {
    VersionResult resolveVersion(Context context, String moduleId, VersionChecker versions);
}
