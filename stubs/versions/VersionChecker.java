// Renamed library piece (Play services DynamiteModule.VersionPolicy.IVersions): module versions found.
package versions;

import android.content.Context;

public interface VersionChecker {
    int getPackageVersion(Context context, String moduleId);

    int getVersionFromProvider(Context context, String moduleId, boolean forceStaging);
}
