// Stand-in for the GMA SDK launcher overlay info (AdLauncherIntentInfoParcel, also imported as overlay.OverlayInfo).
package m4;

import android.content.Intent;

public class OverlayInfo {
    public boolean useActivityContext;
    public ResultCallback callback;
    public boolean useLauncher;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String component;
    public String flags;
}
