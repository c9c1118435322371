// Renamed library piece (Play services DynamiteModule.VersionPolicy.IVersions).
package u5;

import android.content.Context;

public interface VersionChecker {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
