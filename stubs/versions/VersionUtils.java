// Stand-in for the Play services DynamiteModule version lookups: no dynamite modules exist here, so both are 0.
package versions;

import android.content.Context;

public final class VersionUtils {
    public static int packageVersion(Context context, String moduleId) {
        return 0;
    }

    public static int providerVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
