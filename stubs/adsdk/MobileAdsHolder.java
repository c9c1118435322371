// Renamed GMA SDK piece (the SDK's singleton holder of shared helpers).
package adsdk;

import adutil.AdUtils;

public final class MobileAdsHolder {
    public static final MobileAdsHolder instance = new MobileAdsHolder();
    public final AdUtils utils = new AdUtils();
    public final app.data.LauncherHelper launcherHelper = new app.data.LauncherHelper(0);
    public final app.runnable.ActivityLauncher activityLauncher = new app.runnable.ActivityLauncher();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final DialogUtil dialogUtil = new DialogUtil();
    public final overlay.OverlayLauncher overlayLauncher = new overlay.OverlayLauncher();
}
