// Renamed library piece (androidx.webkit ApiFeature): supported when the WebView APK lists the internal feature.
package app.webview;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebViewFeature {
    public final String publicFeatureName;
    public final String internalFeatureValue;
    public final int minimumSupportedSdk;

    public WebViewFeature(String publicFeatureName, String internalFeatureValue, int minimumSupportedSdk) {
        this.publicFeatureName = publicFeatureName;
        this.internalFeatureValue = internalFeatureValue;
        this.minimumSupportedSdk = minimumSupportedSdk;
    }

    /**
     * Checks only the WebView APK's features, whereas androidx's ApiFeature also counts framework
     * support.
     */
    public boolean isSupported() {
        return BoundaryInterfaceReflectionUtil.containsFeature(WebViewFeatures.features, internalFeatureValue);
    }
}
