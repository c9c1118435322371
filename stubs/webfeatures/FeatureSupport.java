// Renamed library piece (androidx.webkit WebViewFeature): hands on to the real class.
package webfeatures;

import androidx.webkit.WebViewFeature;

public final class FeatureSupport {
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
