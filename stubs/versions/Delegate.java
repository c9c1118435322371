// Renamed library piece (Play services DynamiteModule.VersionPolicy): picks local or remote.
package versions;

import android.content.Context;

public interface Delegate {
    VersionResult compareVersions(Context context, String moduleId, VersionChecker versions);
}
